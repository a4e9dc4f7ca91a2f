package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;

/**
 * Four callbacks for the new goods search; onNext carries the NewSearchGoodsBean.
 */
public interface NewSearchGoodsModelView {
    void onSubscribe();
    void onNext(NewSearchGoodsBean newSearchGoodsBean);
    void onError(Throwable t);
    void onComplete();
}
