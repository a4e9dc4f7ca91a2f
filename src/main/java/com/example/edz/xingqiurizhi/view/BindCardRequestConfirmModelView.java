package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;

/**
 * Four callbacks for confirming a card binding; onNext carries the BindCardRequestConfirmBean.
 */
public interface BindCardRequestConfirmModelView {
    void onSubscribe();
    void onNext(BindCardRequestConfirmBean bindCardRequestConfirmBean);
    void onError(Throwable t);
    void onComplete();
}
