package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;

/**
 * Receives the MyPasswordInsertBean or the error from setting the trade password.
 */
public interface MyPassWordInsertView {
    void showMsgMyPassWordInsert(MyPasswordInsertBean myPasswordInsertBean);
    void showErrowMyPassWordInsert(Throwable t);
}
