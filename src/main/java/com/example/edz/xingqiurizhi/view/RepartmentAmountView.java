/*
 * Declares two display callbacks: showMsgRepartmentAmount takes a RepartmentAmountBean, and
 * showErrowRepartmentAmount takes a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentAmountBean;

public interface RepartmentAmountView {
    void showMsgRepartmentAmount(RepartmentAmountBean repartmentAmountBean);
    void showErrowRepartmentAmount(Throwable t);
}
