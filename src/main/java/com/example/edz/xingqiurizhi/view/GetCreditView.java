package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetCreditBean;

/**
 * Receives the GetCreditBean or the error from the credit grant.
 */
public interface GetCreditView {
    void showMsgGetCredit(GetCreditBean getCreditBean);
    void showErrowGetCredit(Throwable t);
}
