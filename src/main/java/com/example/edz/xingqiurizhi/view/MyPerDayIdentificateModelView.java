package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;

/**
 * Four callbacks for the daily real-name reward; onNext carries the MyPerDayIdentificateBean.
 */
public interface MyPerDayIdentificateModelView {
    void onSubscribe();
    void onNext(MyPerDayIdentificateBean myPerDayIdentificateBean);
    void onError(Throwable t);
    void onComplete();
}
