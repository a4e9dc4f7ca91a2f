package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;

/**
 * Receives the AddressJDBean or the error from the JD county list.
 */
public interface AddressListCountyView {
    void showMsgAddressCountyList(AddressJDBean addressJDBean);
    void showErrowAddressCountyList(Throwable t);
}
