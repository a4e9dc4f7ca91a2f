package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomeBannerBean;

/**
 * Four callbacks for the home banners; onNext carries the HomeBannerBean.
 */
public interface HomeBannerModelView {
    void onSubscribe();
    void onNext(HomeBannerBean homeBannerBean);
    void onError(Throwable t);
    void onComplete();
}
