package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;

/**
 * Four callbacks for confirming receipt; onNext carries the ConfirmReceiptBean.
 */
public interface ConfirmReceiptModelView {
    void onSubscribe();
    void onNext(ConfirmReceiptBean confirmReceiptBean);
    void onError(Throwable t);
    void onComplete();
}
