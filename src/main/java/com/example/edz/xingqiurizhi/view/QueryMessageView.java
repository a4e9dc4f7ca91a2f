package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryMessageBean;

/**
 * Receives the QueryMessageBean or the error from the message query.
 */
public interface QueryMessageView {
    void showMsgQueryMessage(QueryMessageBean queryMessageBean);
    void showErrowQueryMessage(Throwable t);
}
