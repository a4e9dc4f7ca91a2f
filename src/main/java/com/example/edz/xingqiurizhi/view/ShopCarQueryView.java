/*
 * Declares two display callbacks: one takes a ShopCarQuery, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ShopCarQuery;

public interface ShopCarQueryView {
    void showMsgShopCarQuery(ShopCarQuery shopCarQuery);
    void showErrowShopCarQuery(Throwable t);
}
