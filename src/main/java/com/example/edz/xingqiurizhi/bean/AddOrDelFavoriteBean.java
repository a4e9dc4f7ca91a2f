package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int: 1 means the goods is now a favourite, any other value that it was removed.
 */
public class AddOrDelFavoriteBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
