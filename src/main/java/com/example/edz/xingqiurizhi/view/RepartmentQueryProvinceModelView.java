/*
 * Declares four lifecycle callbacks for a province query; onNext carries a
 * RepartmentQueryProvinceBean and onError carries a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryProvinceBean;

public interface RepartmentQueryProvinceModelView {
    void onSubscribe();
    void onNext(RepartmentQueryProvinceBean repartmentQueryProvinceBean);
    void onError(Throwable t);
    void onComplete();
}
