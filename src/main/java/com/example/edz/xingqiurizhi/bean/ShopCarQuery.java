/*
 * Holds a parsed cart reply: the BaseBean fields plus a list of cart lines. Each line has ids,
 * sku, name, price, quantity, description, coin amount, validity and delete flags, creation time
 * and a relative photo path. Only getters are exposed. ShopCarCopyBean has the same fields with
 * setters, plus a selection flag.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the user's cart lines; it may be empty.
 */
public class ShopCarQuery extends BaseBean {

    /**
     * Empty and null differ: an empty list is a cart with no lines, while null means the field was
     * never set.
     */
    private List<ShopCarQueryResultBean> data;

    public List<ShopCarQueryResultBean> getData() {
        return data;
    }

    /**
     * One cart line. photoPath is relative to the JD image host.
     */
    public static class ShopCarQueryResultBean {

        private String id;
        private String userId;
        private String sku;
        private String goodsName;
        private double price;
        /**
         * An int that reads 0 if the reply omits it.
         */
        private int number;
        private String describution;
        private int xqCoin;
        private String isValid;
        private String delStatus;
        private String createTime;
        /**
         * On its own this is not a loadable URL; it has to be joined to the image host first.
         */
        private String photoPath;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getSku() {
            return sku;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public String getDescribution() {
            return describution;
        }

        public int getXqCoin() {
            return xqCoin;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getDelStatus() {
            return delStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhotoPath() {
            return photoPath;
        }
    }
}
