package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallListBean;

/**
 * Receives the CoinMallListBean or the error from the coin-mall list.
 */
public interface CoinMallListView {
    void showMsgCoinMallList(CoinMallListBean coinMallListBean);
    void showErrowCoinMallList(Throwable t);
}
