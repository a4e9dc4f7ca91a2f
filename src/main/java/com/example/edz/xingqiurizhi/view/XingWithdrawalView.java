/*
 * Declares two display callbacks: one takes a WithdrawalBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawalBean;

public interface XingWithdrawalView {
    void showMsgXingWithdrawal(WithdrawalBean withdrawalBean);
    void showErrowXingWithdrawal(Throwable t);
}
