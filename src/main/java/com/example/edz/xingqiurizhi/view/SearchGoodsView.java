/*
 * Declares two display callbacks: one takes a SearchGoodsBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;

public interface SearchGoodsView {
    void showMsgSearchGoods(SearchGoodsBean searchGoodsBean);
    void showErrowSearchGoods(Throwable t);
}
