/*
 * Declares four lifecycle callbacks; onNext delivers a HotSearchBean and onError delivers a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HotSearchBean;

public interface SearchHotModelView {
    void onSubscribe();
    void onNext(HotSearchBean hotSearchBean);
    void onError(Throwable t);
    void onComplete();
}
