package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryLabelBean;

/**
 * Receives the QueryLabelBean or the error from the label query.
 */
public interface QueryLabelView {
    void showMsgQueryLabel(QueryLabelBean queryLabelBean);
    void showErrowQueryLabel(Throwable t);
}
