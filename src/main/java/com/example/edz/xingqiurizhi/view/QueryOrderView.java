/*
 * Declares two display callbacks: one takes a QueryOrderBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryOrderBean;

public interface QueryOrderView {
    void showMsgQueryOrder(QueryOrderBean queryOrderBean);
    void showErrowQueryOrder(Throwable t);
}
