package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;

/**
 * Receives the AddressJDBean or the error from the JD province list.
 */
public interface AddressListView {
    void showMsgAddressList(AddressJDBean addressJDBean);
    void showErrowAddressList(Throwable t);
}
