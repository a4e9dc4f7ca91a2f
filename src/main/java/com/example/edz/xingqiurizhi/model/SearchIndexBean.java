package com.example.edz.xingqiurizhi.model;

import com.example.edz.xingqiurizhi.bean.BaseBean;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import java.util.List;

/**
 * data is one page of the goods whose name contains the typed text. This bean lives in the model
 * package, unlike the other replies.
 */
public class SearchIndexBean extends BaseBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }
}
