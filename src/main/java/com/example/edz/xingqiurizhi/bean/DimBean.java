/*
 * Holds one selectable option of a product specification as plain fields with getters and setters;
 * PecificationBean keeps lists of these under dim1 and dim2. Nothing is computed or checked here,
 * so each value is exactly what was last set.
 */
package com.example.edz.xingqiurizhi.bean;

public class DimBean {


    private String goodsDetailId;
    private String sku;
    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int dim;
    private String saleName;
    private String imagePath;
    private String saleValue;
    /**
     * Stored as a single string; nothing in this class splits or parses it.
     */
    private String skuIds;
    private String createTime;
    private String idValue;

    /**
     * isCheck is stored as an int, not a boolean; its field is declared below these accessors and
     * also starts at 0.
     */
    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    private int isCheck;


    public String getGoodsDetailId() {
        return goodsDetailId;
    }

    public void setGoodsDetailId(String goodsDetailId) {
        this.goodsDetailId = goodsDetailId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getDim() {
        return dim;
    }

    public void setDim(int dim) {
        this.dim = dim;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    public String getSaleValue() {
        return saleValue;
    }

    public void setSaleValue(String saleValue) {
        this.saleValue = saleValue;
    }

    public String getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }
}
