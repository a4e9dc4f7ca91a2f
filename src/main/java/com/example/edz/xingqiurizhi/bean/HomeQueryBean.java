package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is the page of recommended goods shown on the home screen.
 */
public class HomeQueryBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
