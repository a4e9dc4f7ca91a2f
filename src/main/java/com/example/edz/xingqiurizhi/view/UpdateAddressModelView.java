/*
 * Declares four lifecycle callbacks; onNext delivers an AddressUpdate and onError delivers a
 * Throwable from the update.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressUpdate;

public interface UpdateAddressModelView {
    void onSubscribe();
    void onNext(AddressUpdate addressUpdate);
    void onError(Throwable t);
    void onComplete();
}
