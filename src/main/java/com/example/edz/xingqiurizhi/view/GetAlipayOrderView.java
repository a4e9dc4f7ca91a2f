package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;

/**
 * Receives the GetAlipayOrderBean or the error from the Alipay order request.
 */
public interface GetAlipayOrderView {
    void showMsgGetAlipayOrder(GetAlipayOrderBean getAlipayOrderBean);
    void showErrowGetAlipayOrder(Throwable t);
}
