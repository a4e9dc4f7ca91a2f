package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryMessageBean;

/**
 * Four callbacks for the message query; onNext carries the QueryMessageBean.
 */
public interface QueryMessageModelView {
    void onSubscribe();
    void onNext(QueryMessageBean queryMessageBean);
    void onError(Throwable t);
    void onComplete();
}
