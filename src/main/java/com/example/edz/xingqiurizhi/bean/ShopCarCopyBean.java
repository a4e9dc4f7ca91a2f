/*
 * Mutable mirror of a cart line. It has the same fields as ShopCarQuery.ShopCarQueryResultBean,
 * plus isClick. Every field has a getter and a setter, so a screen can fill the object through its
 * setters and then edit selection and quantity locally. It has only the default constructor, so
 * fastjson rebuilds it from the JSON text through these setters.
 */
package com.example.edz.xingqiurizhi.bean;

/**
 * Working copy of a cart line on the cart screens. isClick is "1" for a selected line and "0"
 * otherwise; number is the quantity the user chose. The buy-now path passes one to the next screen
 * as JSON text (fastjson).
 */
public class ShopCarCopyBean {

    /**
     * Kept as a String, not a boolean, so checks compare against the text "1" or "0". A fresh
     * object holds null here, which matches neither.
     */
    private String isClick;
    private String id;
    private String userId;
    private String sku;
    private String goodsName;
    /**
     * A double, so sums such as 0.1 * 3 give 0.30000000000000004 rather than 0.3 unless they are
     * rounded for display.
     */
    private double price;
    /**
     * Defaults to 0 until set. The setter stores any int as given, including 0 or a negative
     * value, because this class has no bounds check.
     */
    private int number;
    private String describution;
    private int xqCoin;
    /**
     * isValid and delStatus are kept as strings, exactly as in the fetched line; this class gives
     * them no meaning.
     */
    private String isValid;
    private String delStatus;
    private String createTime;
    private String photoPath;

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getDescribution() {
        return describution;
    }

    public void setDescribution(String describution) {
        this.describution = describution;
    }

    public int getXqCoin() {
        return xqCoin;
    }

    public void setXqCoin(int xqCoin) {
        this.xqCoin = xqCoin;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
