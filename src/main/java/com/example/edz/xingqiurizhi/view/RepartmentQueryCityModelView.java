/*
 * Declares four lifecycle callbacks for a city query; onNext carries a RepartmentQueryCityBean and
 * onError carries a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryCityBean;

public interface RepartmentQueryCityModelView {
    void onSubscribe();
    void onNext(RepartmentQueryCityBean repartmentQueryCityBean);
    void onError(Throwable t);
    void onComplete();
}
