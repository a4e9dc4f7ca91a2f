package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.QueryBean;

/**
 * Receives the QueryBean or the error from the address list query.
 */
public interface CheckAddressView {
    void showMsgAddressList(QueryBean queryBean);
    void showErrowAddressList(Throwable t);
}
