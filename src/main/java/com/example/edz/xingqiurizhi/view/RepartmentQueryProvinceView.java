/*
 * Declares two display callbacks for the province query: one takes a RepartmentQueryProvinceBean,
 * the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryProvinceBean;

public interface RepartmentQueryProvinceView {
    void showMsgRepartmentQueryProvince(RepartmentQueryProvinceBean repartmentQueryProvinceBean);
    void showErrowRepartmentQueryProvince(Throwable t);
}
