/*
 * Declares four lifecycle callbacks; onNext receives a RepartmentCreatePlanBean, though its
 * parameter is named as a model, and onError receives a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentCreatePlanBean;

public interface RepartmentCreatePlanModelView {
    void onSubscribe();
    void onNext(RepartmentCreatePlanBean repartmentCreatePlanModel);
    void onError(Throwable t);
    void onComplete();
}
