package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;

/**
 * Four callbacks for the mall first-order reward; onNext carries the MallFirstOrderConsumption.
 */
public interface MallFristOrderConsumptionModelView {
    void onSubscribe();
    void onNext(MallFirstOrderConsumption mallFirstOrderConsumption);
    void onError(Throwable t);
    void onComplete();
}
