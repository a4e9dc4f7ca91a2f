package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;

/**
 * Four callbacks for the favourite check; onNext carries the QueryIsFavoriteBean.
 */
public interface QueryIsFavoriteModelView {
    void onSubscribe();
    void onNext(QueryIsFavoriteBean queryIsFavoriteBean);
    void onError(Throwable t);
    void onComplete();
}
