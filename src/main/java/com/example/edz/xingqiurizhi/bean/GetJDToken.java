/*
 * Extends BaseBean with a single string field, data, which code in this package can reach without
 * the accessors.
 */
package com.example.edz.xingqiurizhi.bean;


public class GetJDToken extends BaseBean {


    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
