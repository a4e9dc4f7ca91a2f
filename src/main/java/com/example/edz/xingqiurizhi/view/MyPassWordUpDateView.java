package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;

/**
 * Receives the MyPasswordUpdateBean or the error from changing the trade password.
 */
public interface MyPassWordUpDateView {
    void showMsgMyPassWordUpDate(MyPasswordUpdateBean myPasswordUpdateBean);
    void showErrowMyPassWordUpDate(Throwable t);
}
