package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;

/**
 * Four callbacks for adding or removing a favourite; onNext carries the AddOrDelFavoriteBean.
 */
public interface AddOrDelFavoriteModelView {
    void onSubscribe();
    void onNext(AddOrDelFavoriteBean addOrDelFavoriteBean);
    void onError(Throwable t);
    void onComplete();
}
