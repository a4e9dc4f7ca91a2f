package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;

/**
 * Receives the QueryEarningsDetailBean or the error from the earnings detail.
 */
public interface QueryEarningsView {
    void showMsgQueryEarnings(QueryEarningsDetailBean queryEarningsDetailBean);
    void showErrowQueryEarnings(Throwable t);
}
