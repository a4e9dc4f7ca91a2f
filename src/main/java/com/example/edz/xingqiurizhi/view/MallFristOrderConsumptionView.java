package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;

/**
 * Receives the MallFirstOrderConsumption or the error from the mall first-order reward.
 */
public interface MallFristOrderConsumptionView {
    void showMsgMallFristOrderConsumption(MallFirstOrderConsumption mallFirstOrderConsumption);
    void showErrowMallFristOrderConsumption(Throwable t);
}
