package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;

/**
 * Four callbacks for the Alipay order request; onNext carries the GetAlipayOrderBean.
 */
public interface GetAlipayOrderModelView {
    void onSubscribe();
    void onNext(GetAlipayOrderBean getAlipayOrderBean);
    void onError(Throwable t);
    void onComplete();
}
