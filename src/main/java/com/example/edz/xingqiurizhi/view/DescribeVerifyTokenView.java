package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;

/**
 * Receives the DescribeVerifyTokenBean or the error from the verify-token query.
 */
public interface DescribeVerifyTokenView {
    void showMsgDescribeVerifyToken(DescribeVerifyTokenBean describeVerifyTokenBean);
    void showErrowDescribeVerifyToken(Throwable t);
}
