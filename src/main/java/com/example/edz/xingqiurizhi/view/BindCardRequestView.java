package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;

/**
 * Receives the BindCardRequestBean or the error from the card-binding request.
 */
public interface BindCardRequestView {
    void showMsgBindCardRequest(BindCardRequestBean bindCardRequestBean);
    void showErrowBindCardRequest(Throwable t);
}
