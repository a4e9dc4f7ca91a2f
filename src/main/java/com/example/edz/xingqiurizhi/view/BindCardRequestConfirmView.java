package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;

/**
 * Receives the BindCardRequestConfirmBean or the error from confirming a card binding.
 */
public interface BindCardRequestConfirmView {
    void showMsgBindCardRequestConfirm(BindCardRequestConfirmBean bindCardRequestConfirmBean);
    void showErrowBindCardRequestConfirm(Throwable t);
}
