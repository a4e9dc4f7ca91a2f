package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;

/**
 * Receives the AddOrDelFavoriteBean or the error from adding or removing a favourite.
 */
public interface AddOrDelFavoriteView {
    void showMsgAddOrDelFavorite(AddOrDelFavoriteBean addOrDelFavoriteBean);
    void showErrowAddOrDelFavorite(Throwable t);
}
