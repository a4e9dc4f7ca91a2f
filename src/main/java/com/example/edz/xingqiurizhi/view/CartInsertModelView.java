package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CartInsertBean;

/**
 * Four callbacks for adding to the cart; onNext carries the CartInsertBean.
 */
public interface CartInsertModelView {
    void onSubscribe();
    void onNext(CartInsertBean cartInsertBean);
    void onError(Throwable t);
    void onComplete();
}
