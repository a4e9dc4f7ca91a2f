package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;

/**
 * Four callbacks for the verify-result query; onNext carries the DescribeVerifyResultBean.
 */
public interface DescribeVerifyResultModelView {
    void onSubscribe();
    void onNext(DescribeVerifyResultBean describeVerifyResultBean);
    void onError(Throwable t);
    void onComplete();
}
