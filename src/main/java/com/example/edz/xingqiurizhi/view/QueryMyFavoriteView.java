package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;

/**
 * Receives the QueryMyFavoriteBean or the error from the favourites list.
 */
public interface QueryMyFavoriteView {
    void showMsgQueryMyFavorite(QueryMyFavoriteBean queryMyFavoriteBean);
    void showErrowQueryMyFavorite(Throwable t);
}
