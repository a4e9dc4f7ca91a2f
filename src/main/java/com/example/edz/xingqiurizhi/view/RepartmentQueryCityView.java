/*
 * Declares two display callbacks for the city query: one takes a RepartmentQueryCityBean, the
 * other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryCityBean;

public interface RepartmentQueryCityView {
    void showMsgRepartmentQueryCity(RepartmentQueryCityBean repartmentQueryCityBean);
    void showErrowRepartmentQueryCity(Throwable t);
}
