package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;

/**
 * Four callbacks for the trade-password query; onNext carries the MyPasswordQueryBean.
 */
public interface MyPassWordQueryModelView {
    void onSubscribe();
    void onNext(MyPasswordQueryBean myPasswordQueryBean);
    void onError(Throwable t);
    void onComplete();
}
