package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;

/**
 * Four callbacks for the goods detail; onNext carries the CommodityDetailBean.
 */
public interface CommodityDetailModelView {
    void onSubscribe();
    void onNext(CommodityDetailBean commodityDetailBean);
    void onError(Throwable t);
    void onComplete();
}
