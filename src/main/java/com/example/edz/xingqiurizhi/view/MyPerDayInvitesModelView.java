package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;

/**
 * Four callbacks for the daily invite reward; onNext carries the MyPerDayInvitesBean.
 */
public interface MyPerDayInvitesModelView {
    void onSubscribe();
    void onNext(MyPerDayInvitesBean myPerDayInvitesBean);
    void onError(Throwable t);
    void onComplete();
}
