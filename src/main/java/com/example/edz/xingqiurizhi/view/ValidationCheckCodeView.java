/*
 * Declares two display callbacks for checking a code: one takes a ValidationCheckCodeBean, the
 * other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;

public interface ValidationCheckCodeView {
    void showMsgValidationCheckCode(ValidationCheckCodeBean validationCheckCodeBean);
    void showErrowValidationCheckCode(Throwable t);
}
