package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;

/**
 * Four callbacks for deleting an order; onNext carries the OrderDeleteBean.
 */
public interface OrderDeleteModelView {
    void onSubscribe();
    void onNext(OrderDeleteBean orderDeleteBean);
    void onError(Throwable t);
    void onComplete();
}
