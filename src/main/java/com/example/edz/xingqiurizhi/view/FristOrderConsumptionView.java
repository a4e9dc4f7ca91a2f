package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;

/**
 * Receives the FirstOrderConsumptionBean or the error from the first-order reward.
 */
public interface FristOrderConsumptionView {
    void showMsgFristOrderConsumption(FirstOrderConsumptionBean firstOrderConsumptionBean);
    void showErrowFristOrderConsumption(Throwable t);
}
