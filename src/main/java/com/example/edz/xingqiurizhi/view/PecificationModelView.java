package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.PecificationBean;

/**
 * Four callbacks for the specification query; onNext carries the PecificationBean.
 */
public interface PecificationModelView {
    void onSubscribe();
    void onNext(PecificationBean pecificationBean);
    void onError(Throwable t);
    void onComplete();
}
