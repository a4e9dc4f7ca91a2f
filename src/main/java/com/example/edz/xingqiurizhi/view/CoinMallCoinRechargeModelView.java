package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;

/**
 * Four callbacks for the coin recharge; onNext carries the CoinMallCoinRechargeBean.
 */
public interface CoinMallCoinRechargeModelView {
    void onSubscribe();
    void onNext(CoinMallCoinRechargeBean coinMallCoinRechargeBean);
    void onError(Throwable t);
    void onComplete();
}
