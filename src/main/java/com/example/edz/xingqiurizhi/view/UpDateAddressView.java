/*
 * Declares two display callbacks: one takes an AddressUpdate, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressUpdate;

public interface UpDateAddressView {
    void showMsgUpDateAddress(AddressUpdate addressUpdate);
    void showErrowUpDateAddress(Throwable t);
}
