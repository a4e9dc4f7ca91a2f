package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;

/**
 * Four callbacks for the upgrade order; onNext carries the GiftupgradeBean.
 */
public interface GiftUpGradeModelView {
    void onSubscribe();
    void onNext(GiftupgradeBean giftupgradeBean);
    void onError(Throwable t);
    void onComplete();
}
