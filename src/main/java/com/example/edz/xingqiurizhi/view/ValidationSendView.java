/*
 * Declares two display callbacks for the send request: one takes a ValidationSendBean, the other a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ValidationSendBean;

public interface ValidationSendView {
    void showMsgValidationSend(ValidationSendBean validationSendBean);
    void showErrowValidationSend(Throwable t);
}
