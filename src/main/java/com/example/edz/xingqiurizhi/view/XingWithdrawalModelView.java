/*
 * Declares four lifecycle callbacks; onNext delivers a WithdrawalBean and onError delivers a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawalBean;

public interface XingWithdrawalModelView {
    void onSubscribe();
    void onNext(WithdrawalBean withdrawalBean);
    void onError(Throwable t);
    void onComplete();
}
