package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int task state. The reply's msg echoes the creditName that was asked for, so the
 * caller tells the two parallel replies apart by msg.
 */
public class FirstOrderConsumptionBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
