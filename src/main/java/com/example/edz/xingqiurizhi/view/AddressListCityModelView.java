package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;

/**
 * Four callbacks for the JD city list; onNext carries the AddressJDBean.
 */
public interface AddressListCityModelView {
    void onSubscribe();
    void onNext(AddressJDBean addressJDBean);
    void onError(Throwable t);
    void onComplete();
}
