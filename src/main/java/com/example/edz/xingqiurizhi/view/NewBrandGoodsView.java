package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;

/**
 * Receives the NewBrandGoodsBean or the error from the brand goods.
 */
public interface NewBrandGoodsView {
    void showMsgNewBrandGoods(NewBrandGoodsBean newBrandGoodsBean);
    void showErrowNewBrandGoods(Throwable t);
}
