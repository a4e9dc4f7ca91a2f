package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;

/**
 * Receives the GiftupgradeBean or the error from the upgrade order.
 */
public interface GiftUpGradeView {
    void showMsgGiftupgrade(GiftupgradeBean giftupgradeBean);
    void showErrowGiftupgrade(Throwable t);
}
