/*
 * Declares two display callbacks for finding a game account: one takes a
 * WithdrawFindGameAccountBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;

public interface WithdrawFindGameAccountView {
    void showMsgWithdrawFindGameAccount(WithdrawFindGameAccountBean withdrawFindGameAccountModel);
    void showErrowWithdrawFindGameAccount(Throwable t);
}
