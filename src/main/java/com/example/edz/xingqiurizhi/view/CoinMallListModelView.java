package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CoinMallListBean;

/**
 * Four callbacks for the coin-mall list; onNext carries the CoinMallListBean.
 */
public interface CoinMallListModelView {
    void onSubscribe();
    void onNext(CoinMallListBean coinMallListBean);
    void onError(Throwable t);
    void onComplete();
}
