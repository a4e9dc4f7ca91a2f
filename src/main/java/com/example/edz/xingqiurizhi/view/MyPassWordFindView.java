package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;

/**
 * Receives the MyPassWordFindBean or the error from the trade-password reset.
 */
public interface MyPassWordFindView {
    void showMsgMyPassWordFind(MyPassWordFindBean myPassWordFindBean);
    void showErrowMyPassWordFind(Throwable t);
}
