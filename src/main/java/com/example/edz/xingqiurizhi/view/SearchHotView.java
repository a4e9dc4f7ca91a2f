/*
 * Declares two display callbacks: one takes a HotSearchBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HotSearchBean;

public interface SearchHotView {
    void showMsgSearchHot(HotSearchBean hotSearchBean);
    void showErrowSearchHot(Throwable t);
}
