package com.example.edz.xingqiurizhi.bean;

/**
 * Common reply envelope of the app's server. status 1 means success and any other value failure;
 * msg is the server's text, shown by some screens on failure. Subclasses add their own data field.
 */
public class BaseBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
