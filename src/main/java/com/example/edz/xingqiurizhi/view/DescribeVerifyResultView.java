package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;

/**
 * Receives the DescribeVerifyResultBean or the error from the verify-result query.
 */
public interface DescribeVerifyResultView {
    void showMsgDescribeVerifyResult(DescribeVerifyResultBean describeVerifyResultBean);
    void showErrowDescribeVerifyResult(Throwable t);
}
