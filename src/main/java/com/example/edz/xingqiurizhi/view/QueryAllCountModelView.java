package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryAllCount;

/**
 * Four callbacks for the account totals; onNext carries the QueryAllCount.
 */
public interface QueryAllCountModelView {
    void onSubscribe();
    void onNext(QueryAllCount queryAllCount);
    void onError(Throwable t);
    void onComplete();
}
