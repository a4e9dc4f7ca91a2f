/*
 * Declares two display callbacks for adding a withdrawal: one takes a WithdrawAddWithdrawBean, the
 * other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;

public interface WithdrawAddWithdrawView {
    void showMsgWithdrawAddWithdraw(WithdrawAddWithdrawBean withdrawAddWithdrawBean);
    void showErrowWithdrawAddWithdraw(Throwable t);
}
