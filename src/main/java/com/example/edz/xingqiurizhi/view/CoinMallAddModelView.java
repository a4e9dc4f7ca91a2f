package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;

/**
 * Four callbacks for the coin-mall order; onNext carries the CoinMallAddBean.
 */
public interface CoinMallAddModelView {
    void onSubscribe();
    void onNext(CoinMallAddBean coinMallAddBean);
    void onError(Throwable t);
    void onComplete();
}
