package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the goods that match the keyword.
 */
public class NewSearchGoodsBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
