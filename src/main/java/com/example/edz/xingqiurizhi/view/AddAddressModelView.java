package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddAddressBean;

/**
 * Four callbacks for adding an address; onNext carries the AddAddressBean.
 */
public interface AddAddressModelView {
    void onSubscribe();
    void onNext(AddAddressBean addAddressBean);
    void onError(Throwable t);
    void onComplete();
}
