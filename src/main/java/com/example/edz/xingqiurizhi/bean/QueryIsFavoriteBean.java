package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int: 0 means the goods is not a favourite, any other value that it is.
 */
public class QueryIsFavoriteBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
