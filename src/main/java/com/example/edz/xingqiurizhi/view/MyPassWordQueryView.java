package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;

/**
 * Receives the MyPasswordQueryBean or the error from the trade-password query.
 */
public interface MyPassWordQueryView {
    void showMsgMyPassWordQuery(MyPasswordQueryBean myPasswordQueryBean);
    void showErrowMyPassWordQuery(Throwable t);
}
