package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressDelete;

/**
 * Receives the AddressDelete or the error from deleting an address.
 */
public interface DeleteAddressView {
    void showMsgDeleteAddress(AddressDelete addressDelete);
    void showErrowDeleteAddress(Throwable t);
}
