package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;

/**
 * Receives the GetWeCatOrderBean or the error from the WeChat order request.
 */
public interface GetWeChatView {
    void showMsgGetWeChat(GetWeCatOrderBean getWeCatOrderBean);
    void showErrowGetWeChat(Throwable t);
}
