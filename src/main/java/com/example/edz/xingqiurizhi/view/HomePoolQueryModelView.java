package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;

/**
 * Four callbacks for the goods of one pool; onNext carries the HomePoolQueryBean.
 */
public interface HomePoolQueryModelView {
    void onSubscribe();
    void onNext(HomePoolQueryBean homePoolQueryBean);
    void onError(Throwable t);
    void onComplete();
}
