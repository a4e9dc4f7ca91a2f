package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;

/**
 * Receives the ConfirmOrderBean or the error from confirming an order.
 */
public interface ConfimOrderView {
    void showMsgConfimOrder(ConfirmOrderBean confirmOrderBean);
    void showErrowConfimOrder(Throwable t);
}
