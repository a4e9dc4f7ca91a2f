package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the user's coupons.
 */
public class CouponQueryListBean extends BaseBean {

    private List<CouponQueryListDataBean> data;

    public List<CouponQueryListDataBean> getData() {
        return data;
    }

    /**
     * couponType 1, 2 or 3 is the level the coupon upgrades to; usingFlag 0 is unused and 1 used.
     */
    public static class CouponQueryListDataBean {

        private String id;
        private int couponType;
        private int usingFlag;

        public String getId() {
            return id;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getUsingFlag() {
            return usingFlag;
        }
    }
}
