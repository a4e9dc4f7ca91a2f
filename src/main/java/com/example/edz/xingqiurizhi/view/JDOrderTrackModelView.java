package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.OrderTrackBean;

/**
 * Four callbacks for the JD order tracking; onNext carries the OrderTrackBean.
 */
public interface JDOrderTrackModelView {
    void onSubscribe();
    void onNext(OrderTrackBean orderTrackBean);
    void onError(Throwable t);
    void onComplete();
}
