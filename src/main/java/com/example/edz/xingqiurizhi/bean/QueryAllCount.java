/*
 * Carries a set of account totals inside a nested QueryAllCountRequestBean under data; both levels
 * only store and return values.
 */
package com.example.edz.xingqiurizhi.bean;


public class QueryAllCount extends BaseBean {


    private QueryAllCountRequestBean data;

    public QueryAllCountRequestBean getData() {
        return data;
    }

    public void setData(QueryAllCountRequestBean data) {
        this.data = data;

    }

    /**
     * Static nested type, so it can be created on its own; every field is primitive, so an unset
     * total reads 0 and cannot be told apart from a real zero.
     */
    public static class QueryAllCountRequestBean {

        /**
         * The money-like totals are doubles, so a sum such as 0.1 + 0.2 comes out as
         * 0.30000000000000004; round before display or comparison.
         */
        private double totalMoney;
        /**
         * orderCount and favoriteCount are ints, while the other counts are doubles.
         */
        private int orderCount;
        private double couponCount;
        private double earningsCount;
        private int favoriteCount;
        private double xqCoinCount;

        public double getUsableCoin() {
            return usableCoin;
        }

        public void setUsableCoin(double usableCoin) {
            this.usableCoin = usableCoin;
        }

        public double getUnableCoin() {
            return unableCoin;
        }

        public void setUnableCoin(double unableCoin) {
            this.unableCoin = unableCoin;
        }

        /**
         * usableCoin and unableCoin are declared after their accessors; field order has no effect
         * on behavior.
         */
        private double usableCoin;
        private double unableCoin;


        public double getXqCoinCount() {
            return xqCoinCount;
        }

        public void setXqCoinCount(double xqCoinCount) {
            this.xqCoinCount = xqCoinCount;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public double getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(double couponCount) {
            this.couponCount = couponCount;
        }

        public double getEarningsCount() {
            return earningsCount;
        }

        public void setEarningsCount(double earningsCount) {
            this.earningsCount = earningsCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }
    }
}
