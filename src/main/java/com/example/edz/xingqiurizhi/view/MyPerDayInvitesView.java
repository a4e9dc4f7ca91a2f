package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;

/**
 * Receives the MyPerDayInvitesBean or the error from the daily invite reward.
 */
public interface MyPerDayInvitesView {
    void showMsgMyPerDayInvites(MyPerDayInvitesBean myPerDayInvitesBean);
    void showErrowMyPerDayInvites(Throwable t);
}
