/*
 * Declares four lifecycle callbacks; onNext receives a QueryOrderBean and onError receives a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryOrderBean;

public interface QueryOrderModelView {
    void onSubscribe();
    void onNext(QueryOrderBean queryOrderBean);
    void onError(Throwable t);
    void onComplete();
}
