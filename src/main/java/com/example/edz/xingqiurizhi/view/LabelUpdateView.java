package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;

/**
 * Receives the LabelUpdateBean or the error from the label update.
 */
public interface LabelUpdateView {
    void showMsgLabelUpdate(LabelUpdateBean labelUpdateBean);
    void showErrowLabelUpdate(Throwable t);
}
