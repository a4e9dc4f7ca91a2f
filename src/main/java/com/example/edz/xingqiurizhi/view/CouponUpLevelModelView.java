package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;

/**
 * Four callbacks for the coupon upgrade; onNext carries the CouponUpLevelBean.
 */
public interface CouponUpLevelModelView {
    void onSubscribe();
    void onNext(CouponUpLevelBean couponUpLevelBean);
    void onError(Throwable t);
    void onComplete();
}
