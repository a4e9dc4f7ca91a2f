/*
 * Adds a list of OrderReultBean under data; it stays null until setData is called.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;


public class QueryOrderBean extends BaseBean {

    private List<OrderReultBean> data;

    public List<OrderReultBean> getData() {
        return data;
    }

    public void setData(List<OrderReultBean> data) {
        this.data = data;
    }
}
