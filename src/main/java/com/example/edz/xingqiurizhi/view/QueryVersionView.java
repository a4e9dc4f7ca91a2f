/*
 * Declares two display callbacks for a version query: one takes a QueryVersionBean, the other a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryVersionBean;

public interface QueryVersionView {
    void showMsgQueryVersion(QueryVersionBean queryVersionBean);
    void showErrowQueryVersion(Throwable t);
}
