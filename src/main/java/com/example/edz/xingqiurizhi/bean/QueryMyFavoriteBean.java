package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is the user's favourite goods.
 */
public class QueryMyFavoriteBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
