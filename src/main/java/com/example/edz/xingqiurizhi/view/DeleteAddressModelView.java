package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressDelete;

/**
 * Four callbacks for deleting an address; onNext carries the AddressDelete.
 */
public interface DeleteAddressModelView {
    void onSubscribe();
    void onNext(AddressDelete addressDelete);
    void onError(Throwable t);
    void onComplete();
}
