package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;

/**
 * Four callbacks for confirming an order; onNext carries the ConfirmOrderBean.
 */
public interface ConfirmOrderModelView {
    void onSubscribe();
    void onNext(ConfirmOrderBean confirmOrderBean);
    void onError(Throwable t);
    void onComplete();
}
