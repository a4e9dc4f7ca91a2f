package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the goods found by name.
 */
public class SearchGoodsBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
