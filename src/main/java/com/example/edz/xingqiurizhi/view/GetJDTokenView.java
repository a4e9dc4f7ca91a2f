package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetJDToken;

/**
 * Receives the GetJDToken or the error from the JD token request.
 */
public interface GetJDTokenView {
    void showMsgGetJDToken(GetJDToken getJDToken);
    void showErrowGetJDToken(Throwable t);
}
