package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;

/**
 * Four callbacks for the earnings detail; onNext carries the QueryEarningsDetailBean.
 */
public interface QueryEarningsModelView {
    void onSubscribe();
    void onNext(QueryEarningsDetailBean queryEarningsDetailBean);
    void onError(Throwable t);
    void onComplete();
}
