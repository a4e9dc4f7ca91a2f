package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;

/**
 * Four callbacks for the JD town list; onNext carries the AddressJDTownBean.
 */
public interface AddressListTownModelView {
    void onSubscribe();
    void onNext(AddressJDTownBean addressJDTownBean);
    void onError(Throwable t);
    void onComplete();
    void onError2();
}
