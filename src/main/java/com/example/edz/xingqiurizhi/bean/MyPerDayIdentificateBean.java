package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int task state: 0 not reached, 1 claimed, 2 claimable.
 */
public class MyPerDayIdentificateBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
