/*
 * Plain data holder for one goods line with no logic: each value is a private field with a getter
 * and a setter. This lets a JSON library fill it from reply text and write it back out when the
 * line moves between screens.
 */
package com.example.edz.xingqiurizhi.bean;

/**
 * One goods line of a confirmed order. number is the quantity; originPrice is the JD price. Passed
 * between screens as JSON text (fastjson).
 */
public class ConfirmOrderShopCarBean {

    /**
     * Kept as a String, so a code sent as text keeps its exact form through a JSON round trip.
     */
    private String sku;
    private String goodsName;
    /**
     * price and originPrice are doubles, so summing several lines can pick up binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Round a total before showing it.
     */
    private double price;
    /**
     * number and xqCoin are primitive ints, so a field missing from the JSON reads as 0, not null.
     */
    private int number;
    private int xqCoin;
    private String photoPath;
    private String brandName;
    private String commodityPoolId;
    private double originPrice;
    /**
     * createTime and delStatus are kept as raw text; nothing here parses or checks them.
     */
    private String createTime;
    private String delStatus;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getXqCoin() {
        return xqCoin;
    }

    public void setXqCoin(int xqCoin) {
        this.xqCoin = xqCoin;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCommodityPoolId() {
        return commodityPoolId;
    }

    public void setCommodityPoolId(String commodityPoolId) {
        this.commodityPoolId = commodityPoolId;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }
}
