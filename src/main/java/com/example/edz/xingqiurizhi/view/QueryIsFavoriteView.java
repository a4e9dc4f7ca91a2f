package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;

/**
 * Receives the QueryIsFavoriteBean or the error from the favourite check.
 */
public interface QueryIsFavoriteView {
    void showMsgQueryIsFavorite(QueryIsFavoriteBean queryIsFavoriteBean);
    void showErrowQueryIsFavorite(Throwable t);
}
