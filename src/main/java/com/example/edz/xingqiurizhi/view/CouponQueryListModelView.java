package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;

/**
 * Four callbacks for the coupon list; onNext carries the CouponQueryListBean.
 */
public interface CouponQueryListModelView {
    void onSubscribe();
    void onNext(CouponQueryListBean couponQueryListBean);
    void onError(Throwable t);
    void onComplete();
}
