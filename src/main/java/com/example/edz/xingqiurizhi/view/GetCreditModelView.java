package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetCreditBean;

/**
 * Four callbacks for the credit grant; onNext carries the GetCreditBean.
 */
public interface GetCreditModelView {
    void onSubscribe();
    void onNext(GetCreditBean getCreditBean);
    void onError(Throwable t);
    void onComplete();
}
