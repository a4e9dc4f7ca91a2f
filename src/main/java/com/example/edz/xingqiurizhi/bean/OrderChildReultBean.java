package com.example.edz.xingqiurizhi.bean;

/**
 * One goods line of an order. price and xqCoin may be null. imagePath is a full URL.
 */
public class OrderChildReultBean {

    private String goodsName;
    private Double price;
    private Integer xqCoin;
    private String imagePath;
    private int quantity;

    public String getGoodsName() {
        return goodsName;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getXqCoin() {
        return xqCoin;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getQuantity() {
        return quantity;
    }
}
