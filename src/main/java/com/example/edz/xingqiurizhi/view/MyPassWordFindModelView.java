package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;

/**
 * Four callbacks for the trade-password reset; onNext carries the MyPassWordFindBean.
 */
public interface MyPassWordFindModelView {
    void onSubscribe();
    void onNext(MyPassWordFindBean myPassWordFindBean);
    void onError(Throwable t);
    void onComplete();
}
