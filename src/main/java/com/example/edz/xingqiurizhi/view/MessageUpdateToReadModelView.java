package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MessageUpdateToReadBean;

/**
 * Four callbacks for marking a message read; onNext carries the MessageUpdateToReadBean.
 */
public interface MessageUpdateToReadModelView {
    void onSubscribe();
    void onNext(MessageUpdateToReadBean messageUpdateToReadBean);
    void onError(Throwable t);
    void onComplete();
}
