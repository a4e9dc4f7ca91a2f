package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddAddressBean;

/**
 * Receives the AddAddressBean or the error from adding an address.
 */
public interface AddAddressView {
    void showMsgAddAddress(AddAddressBean addAddressBean);
    void showErrowAddAddress(Throwable t);
}
