/*
 * Declares four lifecycle callbacks for a version query; onNext carries a QueryVersionBean and
 * onError carries a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryVersionBean;

public interface QueryVersionModelView {
    void onSubscribe();
    void onNext(QueryVersionBean queryVersionBean);
    void onError(Throwable t);
    void onComplete();
}
