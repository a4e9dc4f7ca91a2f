/*
 * Declares four lifecycle callbacks; onNext delivers a SearchGoodsBean and onError delivers a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;

public interface SearchGoodsModelView {
    void onSubscribe();
    void onNext(SearchGoodsBean searchGoodsBean);
    void onError(Throwable t);
    void onComplete();
}
