package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;

/**
 * Receives the AddressJDBean or the error from the JD city list.
 */
public interface AddressListCityView {
    void showMsgAddressCityList(AddressJDBean addressJDBean);
    void showErrowAddressCityList(Throwable t);
}
