package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;

/**
 * Receives the CommondityDetailBannerBean or the error from the goods photo query.
 */
public interface CommodityDetailBannerView {
    void showMsgCommodityDetailBanner(CommondityDetailBannerBean commondityDetailBannerBean);
    void showErrowCommodityDetailBanner(Throwable t);
}
