/*
 * Declares four lifecycle callbacks; onNext delivers a CreditDetailBean, named as a Xing model,
 * and onError delivers a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CreditDetailBean;

public interface XingDetailModelView {
    void onSubscribe();
    void onNext(CreditDetailBean xingDetailModel);
    void onError(Throwable t);
    void onComplete();
}
