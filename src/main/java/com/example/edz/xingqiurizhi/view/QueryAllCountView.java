package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryAllCount;

/**
 * Receives the QueryAllCount or the error from the account totals.
 */
public interface QueryAllCountView {
    void showMsgQueryAllCount(QueryAllCount queryAllCount);
    void showErrowQueryAllCount(Throwable t);
}
