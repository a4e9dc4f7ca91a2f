/*
 * Declares four lifecycle callbacks; onNext delivers a ShopCarQuery object and onError delivers a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ShopCarQuery;

public interface ShopCarQueryModelView {
    void onSubscribe();
    void onNext(ShopCarQuery shopCarQuery);
    void onError(Throwable t);
    void onComplete();
}
