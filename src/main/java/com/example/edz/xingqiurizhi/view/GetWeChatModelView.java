package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;

/**
 * Four callbacks for the WeChat order request; onNext carries the GetWeCatOrderBean.
 */
public interface GetWeChatModelView {
    void onSubscribe();
    void onNext(GetWeCatOrderBean getWeCatOrderBean);
    void onError(Throwable t);
    void onComplete();
}
