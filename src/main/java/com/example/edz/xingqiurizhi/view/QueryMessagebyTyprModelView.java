package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryMessagebyTypeBean;

/**
 * Four callbacks for the messages of one type; onNext carries the QueryMessagebyTypeBean.
 */
public interface QueryMessagebyTyprModelView {
    void onSubscribe();
    void onNext(QueryMessagebyTypeBean queryMessagebyTypeBean);
    void onError(Throwable t);
    void onComplete();
}
