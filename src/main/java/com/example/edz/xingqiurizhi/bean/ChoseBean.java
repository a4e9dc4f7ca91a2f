package com.example.edz.xingqiurizhi.bean;

/**
 * One row of a sort picker: a code such as "01" and the text shown for it.
 */
public class ChoseBean {

    private String code;
    private String name;

    public ChoseBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
