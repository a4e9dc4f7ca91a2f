package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;

/**
 * Receives the CouponUpLevelBean or the error from the coupon upgrade.
 */
public interface CouponUpLevelView {
    void showMsgCouponUpLevel(CouponUpLevelBean couponUpLevelBean);
    void showErrowCouponUpLevel(Throwable t);
}
