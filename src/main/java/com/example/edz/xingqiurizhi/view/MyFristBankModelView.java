package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyFirstBankBean;

/**
 * Four callbacks for the first-bank query; onNext carries the MyFirstBankBean.
 */
public interface MyFristBankModelView {
    void onSubscribe();
    void onNext(MyFirstBankBean myFirstBankBean);
    void onError(Throwable t);
    void onComplete();
}
