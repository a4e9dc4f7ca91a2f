/*
 * Declares four lifecycle callbacks; onNext delivers a RepartmentAmountBean and onError delivers
 * the failure as a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentAmountBean;

public interface RepartmentAmountModelView {
    void onSubscribe();
    void onNext(RepartmentAmountBean repartmentAmountBean);
    void onError(Throwable t);
    void onComplete();
}
