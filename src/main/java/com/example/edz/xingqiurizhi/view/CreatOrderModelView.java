package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CreatOrderBean;

/**
 * Four callbacks for creating an order; onNext carries the CreatOrderBean.
 */
public interface CreatOrderModelView {
    void onSubscribe();
    void onNext(CreatOrderBean creatOrderBean);
    void onError(Throwable t);
    void onComplete();
}
