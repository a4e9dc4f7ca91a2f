/*
 * Declares two display callbacks whose names use Wclcome while the bean uses Welcome: one takes a
 * WelcomeOwnerDiscriptionBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;

public interface WclcomeOwnerDiscriptionView {
    void showMsgWclcomeOwnerDiscription(WelcomeOwnerDiscriptionBean welcomeOwnerDiscriptionBean);
    void showErrowWclcomeOwnerDiscription(Throwable t);
}
