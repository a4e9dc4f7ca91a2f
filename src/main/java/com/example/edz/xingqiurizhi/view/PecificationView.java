package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.PecificationBean;

/**
 * Receives the PecificationBean or the error from the specification query.
 */
public interface PecificationView {
    void showMsgPecification(PecificationBean pecificationBean);
    void showErrowPecification(Throwable t);
}
