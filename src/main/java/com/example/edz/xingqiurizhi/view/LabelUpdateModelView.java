package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;

/**
 * Four callbacks for the label update; onNext carries the LabelUpdateBean.
 */
public interface LabelUpdateModelView {
    void onSubscribe();
    void onNext(LabelUpdateBean labelUpdateBean);
    void onError(Throwable t);
    void onComplete();
}
