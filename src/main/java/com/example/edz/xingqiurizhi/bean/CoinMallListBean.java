package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the coin-mall items.
 */
public class CoinMallListBean extends BaseBean {

    private List<CoinMallListDataBean> data;

    public List<CoinMallListDataBean> getData() {
        return data;
    }

    /**
     * One coin-mall item. xqCoin is its price in coins, price its price in yuan; photoPath is a
     * full URL. The chosen item is passed to the order screen as JSON text (fastjson).
     */
    public static class CoinMallListDataBean {

        private String id;
        private String goodsName;
        private double xqCoin;
        private String photoPath;
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getXqCoin() {
            return xqCoin;
        }

        public void setXqCoin(double xqCoin) {
            this.xqCoin = xqCoin;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
