/*
 * Declares four lifecycle callbacks for checking a code; onNext carries a ValidationCheckCodeBean
 * and onError carries a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;

public interface ValidationCheckCodeModelView {
    void onSubscribe();
    void onNext(ValidationCheckCodeBean validationCheckCodeBean);
    void onError(Throwable t);
    void onComplete();
}
