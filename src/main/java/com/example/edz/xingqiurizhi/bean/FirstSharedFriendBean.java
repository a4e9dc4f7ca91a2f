package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int task state: 2 means not shared today. The reply's msg echoes the creditName asked
 * for.
 */
public class FirstSharedFriendBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
