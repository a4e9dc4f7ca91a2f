package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;

/**
 * Receives the HomePoolQueryBean or the error from the goods of one pool.
 */
public interface HomePoolQueryView {
    void showMsgHomePoolQuery(HomePoolQueryBean homePoolQueryBean);
    void showErrowHomePoolQuery(Throwable t);
}
