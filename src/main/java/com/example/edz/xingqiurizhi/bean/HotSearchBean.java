package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is the list of hot search keywords.
 */
public class HotSearchBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
