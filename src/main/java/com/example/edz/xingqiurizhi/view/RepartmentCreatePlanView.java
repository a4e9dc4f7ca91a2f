/*
 * Declares two display callbacks: one shows a RepartmentCreatePlanBean result, and the other shows
 * a Throwable from the same request.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentCreatePlanBean;

public interface RepartmentCreatePlanView {
    void showMsgRepartmentCreatePlan(RepartmentCreatePlanBean repartmentCreatePlanModel);
    void showErrowRepartmentCreatePlan(Throwable t);
}
