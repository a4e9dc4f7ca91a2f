package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;

/**
 * Receives the ConfirmReceiptBean or the error from confirming receipt.
 */
public interface ConfirmReceiptView {
    void showMsgConfirmReceipt(ConfirmReceiptBean confirmReceiptBean);
    void showErrowConfirmReceipt(Throwable t);
}
