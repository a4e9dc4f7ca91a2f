package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;

/**
 * Receives the CommodityDetailBean or the error from the goods detail.
 */
public interface CommodityDetailView {
    void showMsgCommodityDetail(CommodityDetailBean commodityDetailBean);
    void showErrowCommodityDetail(Throwable t);
}
