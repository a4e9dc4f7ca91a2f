/*
 * Declares four lifecycle callbacks; onNext carries a WelcomeOwnerDiscriptionBean and onError
 * carries a Throwable, pairing with WclcomeOwnerDiscriptionView.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;

public interface WelcomeOwnerDiscriptionModelView {
    void onSubscribe();
    void onNext(WelcomeOwnerDiscriptionBean welcomeOwnerDiscriptionBean);
    void onError(Throwable t);
    void onComplete();
}
