package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryLabelBean;

/**
 * Four callbacks for the label query; onNext carries the QueryLabelBean.
 */
public interface QueryLabelModelView {
    void onSubscribe();
    void onNext(QueryLabelBean queryLabelBean);
    void onError(Throwable t);
    void onComplete();
}
