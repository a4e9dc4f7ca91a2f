package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MallIsEnoughBean;

/**
 * Receives the MallIsEnoughBean or the error from the coin balance check.
 */
public interface MallIsEnoughView {
    void showMsgMallIsEnough(MallIsEnoughBean mallIsEnoughBean);
    void showErrowMallIsEnough(Throwable t);
}
