package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;

/**
 * Four callbacks for the favourites list; onNext carries the QueryMyFavoriteBean.
 */
public interface QueryMyFavoriteModelView {
    void onSubscribe();
    void onNext(QueryMyFavoriteBean queryMyFavoriteBean);
    void onError(Throwable t);
    void onComplete();
}
