package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;

/**
 * Four callbacks for the brand goods; onNext carries the NewBrandGoodsBean.
 */
public interface NewBrandGoodsModelView {
    void onSubscribe();
    void onNext(NewBrandGoodsBean newBrandGoodsBean);
    void onError(Throwable t);
    void onComplete();
}
