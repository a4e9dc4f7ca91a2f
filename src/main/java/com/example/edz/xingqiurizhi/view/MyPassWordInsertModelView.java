package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;

/**
 * Four callbacks for setting the trade password; onNext carries the MyPasswordInsertBean.
 */
public interface MyPassWordInsertModelView {
    void onSubscribe();
    void onNext(MyPasswordInsertBean myPasswordInsertBean);
    void onError(Throwable t);
    void onComplete();
}
