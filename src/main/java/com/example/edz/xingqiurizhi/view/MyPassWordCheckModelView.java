package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;

/**
 * Four callbacks for the trade-password check; onNext carries the MyPasswordCheckBean.
 */
public interface MyPassWordCheckModelView {
    void onSubscribe();
    void onNext(MyPasswordCheckBean myPasswordCheckBean);
    void onError(Throwable t);
    void onComplete();
}
