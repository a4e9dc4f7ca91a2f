package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CartInsertBean;

/**
 * Receives the CartInsertBean or the error from adding to the cart.
 */
public interface CartInsertView {
    void showMsgCartInsert(CartInsertBean cartInsertBean);
    void showErrowCartInsert(Throwable t);
}
