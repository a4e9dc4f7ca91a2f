/*
 * Data holder for one goods item, with a getter and a setter for every field and no other logic.
 * One screen writes the item to JSON text, and a JSON library rebuilds the same item on the
 * receiving screen.
 */
package com.example.edz.xingqiurizhi.bean;

/**
 * One goods item. Screens pass it to each other as JSON text (fastjson), so every field has a
 * getter and a setter. imagePath is relative to the JD image host. salesAmount is an Integer and
 * may be null.
 */
public class GoodsBean {

    private String id;
    private String sku;
    private String name;
    /**
     * price, jdPrice, commission and higherEarning are primitive doubles, so a missing value
     * parses as 0.0, and a real 0.0 cannot be told apart from an absent one.
     */
    private double price;
    private double jdPrice;
    private double commission;
    private double higherEarning;
    /**
     * Of the numeric fields, only salesAmount is boxed. Check it for null before unboxing, because
     * assigning a null Integer to an int throws NullPointerException.
     */
    private Integer salesAmount;
    /**
     * This holds only a relative path, so a caller must prefix the image host before loading it.
     */
    private String imagePath;
    private int xqCoin;
    private String createTime;
    /**
     * delStatus is stored as text and is never interpreted here; its readers give it any meaning
     * it has.
     */
    private String delStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getJdPrice() {
        return jdPrice;
    }

    public void setJdPrice(double jdPrice) {
        this.jdPrice = jdPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getHigherEarning() {
        return higherEarning;
    }

    public void setHigherEarning(double higherEarning) {
        this.higherEarning = higherEarning;
    }

    public Integer getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Integer salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getXqCoin() {
        return xqCoin;
    }

    public void setXqCoin(int xqCoin) {
        this.xqCoin = xqCoin;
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
