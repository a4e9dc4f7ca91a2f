package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;

/**
 * Receives the AddressJDTownBean or the error from the JD town list.
 */
public interface AddressListTownView {
    void showMsgAddressTownList(AddressJDTownBean addressJDTownBean);
    void showErrowAddressTownList(Throwable t);
}
