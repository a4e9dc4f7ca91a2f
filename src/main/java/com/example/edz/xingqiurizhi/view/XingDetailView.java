/*
 * Declares two display callbacks: one takes a CreditDetailBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CreditDetailBean;

public interface XingDetailView {
    void showMsgXingDetail(CreditDetailBean xingDetailModel);
    void showErrowXingDetail(Throwable t);
}
