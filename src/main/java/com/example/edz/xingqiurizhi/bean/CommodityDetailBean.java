/*
 * Extends BaseBean with one GoodsBean field, data, behind a getter and setter.
 */
package com.example.edz.xingqiurizhi.bean;

public class CommodityDetailBean extends BaseBean {
    GoodsBean data;

    public GoodsBean getData() {
        return data;
    }

    public void setData(GoodsBean data) {
        this.data = data;
    }
}
