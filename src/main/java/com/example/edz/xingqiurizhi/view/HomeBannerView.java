package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomeBannerBean;

/**
 * Receives the HomeBannerBean or the error from the home banners.
 */
public interface HomeBannerView {
    void showMsgHomeBanner(HomeBannerBean homeBannerBean);
    void showErrowHomeBanner(Throwable t);
}
