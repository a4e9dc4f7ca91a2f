package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;

/**
 * Four callbacks for the first-order reward; onNext carries the FirstOrderConsumptionBean.
 */
public interface FristOrderConsumptionModelView {
    void onSubscribe();
    void onNext(FirstOrderConsumptionBean firstOrderConsumptionBean);
    void onError(Throwable t);
    void onComplete();
}
