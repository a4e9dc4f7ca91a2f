package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the goods in a commodity pool.
 */
public class HomePoolQueryBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
