package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;

/**
 * Receives the NewSearchGoodsBean or the error from the new goods search.
 */
public interface NewSearchGoodsView {
    void showMsgNewSearchGoods(NewSearchGoodsBean newSearchGoodsBean);
    void showErrowNewSearchGoods(Throwable t);
}
