package com.example.edz.xingqiurizhi.bean;

/**
 * data is an int, the game bonus balance; it reads 0 until set.
 */
public class WithdrawFindGameAccountBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
