package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;

/**
 * Receives the CouponQueryListBean or the error from the coupon list.
 */
public interface CouponQueryListView {
    void showMsgCouponQueryList(CouponQueryListBean couponQueryListBean);
    void showErrowCouponQueryList(Throwable t);
}
