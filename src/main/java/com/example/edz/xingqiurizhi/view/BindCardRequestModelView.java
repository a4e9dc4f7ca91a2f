package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;

/**
 * Four callbacks for the card-binding request; onNext carries the BindCardRequestBean.
 */
public interface BindCardRequestModelView {
    void onSubscribe();
    void onNext(BindCardRequestBean bindCardRequestBean);
    void onError(Throwable t);
    void onComplete();
}
