package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MessageQueryDetailBean;

/**
 * Four callbacks for the message detail; onNext carries the MessageQueryDetailBean.
 */
public interface MessageQueryDetailModelView {
    void onSubscribe();
    void onNext(MessageQueryDetailBean messageQueryDetailBean);
    void onError(Throwable t);
    void onComplete();
}
