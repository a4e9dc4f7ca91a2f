package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the goods of the chosen brand.
 */
public class NewBrandGoodsBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
