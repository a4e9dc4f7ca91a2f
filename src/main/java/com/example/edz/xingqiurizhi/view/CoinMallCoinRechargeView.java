package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;

/**
 * Receives the CoinMallCoinRechargeBean or the error from the coin recharge.
 */
public interface CoinMallCoinRechargeView {
    void showMsgCoinMallCoinRecharge(CoinMallCoinRechargeBean coinMallCoinRechargeBean);
    void showErrowCoinMallCoinRecharge(Throwable t);
}
