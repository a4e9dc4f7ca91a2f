package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;

/**
 * Four callbacks for changing the trade password; onNext carries the MyPasswordUpdateBean.
 */
public interface MyPassWordUpDateModelView {
    void onSubscribe();
    void onNext(MyPasswordUpdateBean myPasswordUpdateBean);
    void onError(Throwable t);
    void onComplete();
}
