/*
 * Declares two display callbacks: one takes a ShopCarDeleteBean, the other a Throwable from the
 * same request.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;

public interface ShopCarDeleteView {
    void showMsgShopCarDelete(ShopCarDeleteBean shopCarDeleteModel);
    void showErrowShopCarDelete(Throwable t);
}
