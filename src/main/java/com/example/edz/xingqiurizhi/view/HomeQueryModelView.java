package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomeQueryBean;

/**
 * Four callbacks for the home goods query; onNext carries the HomeQueryBean.
 */
public interface HomeQueryModelView {
    void onSubscribe();
    void onNext(HomeQueryBean homeQueryBean);
    void onError(Throwable t);
    void onComplete();
}
