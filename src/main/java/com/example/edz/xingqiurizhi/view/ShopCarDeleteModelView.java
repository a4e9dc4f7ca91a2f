/*
 * Declares four lifecycle callbacks; onNext delivers a ShopCarDeleteBean, though its parameter is
 * named as a model, and onError delivers a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;

public interface ShopCarDeleteModelView {
    void onSubscribe();
    void onNext(ShopCarDeleteBean shopCarDeleteModel);
    void onError(Throwable t);
    void onComplete();
}
