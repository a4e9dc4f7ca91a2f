package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;

/**
 * Receives the MyPerDayIdentificateBean or the error from the daily real-name reward.
 */
public interface MyPerDayIdentificateView {
    void showMsgMyPerDayIdentificate(MyPerDayIdentificateBean myPerDayIdentificateBean);
    void showErrowMyPerDayIdentificate(Throwable t);
}
