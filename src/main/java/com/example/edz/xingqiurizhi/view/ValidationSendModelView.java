/*
 * Declares four lifecycle callbacks for the send request; onNext carries a ValidationSendBean and
 * onError carries a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ValidationSendBean;

public interface ValidationSendModelView {
    void onSubscribe();
    void onNext(ValidationSendBean validationSendBean);
    void onError(Throwable t);
    void onComplete();
}
