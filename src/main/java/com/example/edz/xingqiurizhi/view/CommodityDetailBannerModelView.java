package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;

/**
 * Four callbacks for the goods photo query; onNext carries the CommondityDetailBannerBean.
 */
public interface CommodityDetailBannerModelView {
    void onSubscribe();
    void onNext(CommondityDetailBannerBean commondityDetailBannerBean);
    void onError(Throwable t);
    void onComplete();
}
