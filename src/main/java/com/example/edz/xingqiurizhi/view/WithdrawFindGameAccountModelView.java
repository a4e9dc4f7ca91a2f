/*
 * Declares four lifecycle callbacks for finding a game account; onNext takes a
 * WithdrawFindGameAccountBean, despite its model-named parameter, and onError takes a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;

public interface WithdrawFindGameAccountModelView {
    void onSubscribe(    );
    void onNext(WithdrawFindGameAccountBean withdrawFindGameAccountModel);
    void onError(Throwable t);
    void onComplete();
}
