package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;

/**
 * Receives the CoinMallAddBean or the error from the coin-mall order.
 */
public interface CoinMallAddView {
    void showMsgCoinMallAdd(CoinMallAddBean coinMallAddBean);
    void showErrowCoinMallAdd(Throwable t);
}
