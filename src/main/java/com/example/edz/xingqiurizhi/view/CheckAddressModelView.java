package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryBean;

/**
 * Four callbacks for the address list query; onNext carries the QueryBean.
 */
public interface CheckAddressModelView {
    void onSubscribe();
    void onNext(QueryBean queryBean);
    void onError(Throwable t);
    void onComplete();
}
