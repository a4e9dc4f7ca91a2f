package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;

/**
 * Receives the MyPasswordCheckBean or the error from the trade-password check.
 */
public interface MyPassWordCheckView {
    void showMsgMyPassWordCheck(MyPasswordCheckBean myPasswordCheckBean);
    void showErrowMyPassWordCheck(Throwable t);
}
