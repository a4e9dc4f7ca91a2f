/*
 * Declares four lifecycle callbacks for adding a withdrawal; onNext carries a
 * WithdrawAddWithdrawBean and onError carries a Throwable from the request.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;

public interface WithdrawAddWithdrawModelView {
    void onSubscribe();
    void onNext(WithdrawAddWithdrawBean withdrawAddWithdrawBean);
    void onError(Throwable t);
    void onComplete();
}
