package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;

/**
 * Four callbacks for the verify-token query; onNext carries the DescribeVerifyTokenBean.
 */
public interface DescribeVerifyTokenModelView {
    void onSubscribe();
    void onNext(DescribeVerifyTokenBean describeVerifyTokenBean);
    void onError(Throwable t);
    void onComplete();
}
