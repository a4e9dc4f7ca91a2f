package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyFirstPlanBean;

/**
 * Four callbacks for the first-plan query; onNext carries the MyFirstPlanBean.
 */
public interface MyFristPlanModelView {
    void onSubscribe();
    void onNext(MyFirstPlanBean myFirstPlanBean);
    void onError(Throwable t);
    void onComplete();
}
