/*
 * Calls to the request method pass a url and parameter map, with one shared callback, to the
 * model, which answers through that callback. onNext hands the MyPerDayInvitesBean, and onError
 * the throwable, straight to the view stored by the constructor. Every other hook is empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;
import com.example.edz.xingqiurizhi.model.MyPerDayInvitesModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPerDayInvitesModelView;
import com.example.edz.xingqiurizhi.view.MyPerDayInvitesView;

import java.util.Map;

/**
 * Claims the daily invite reward through MyPerDayInvitesModle and hands the MyPerDayInvitesBean
 * or error to MyPerDayInvitesView.
 */
public class MyPerDayInvitesPresenter implements BasePresenter {
    private MyPerDayInvitesView myPerDayInvitesView;
    /**
     * Built during field initialisation, before the constructor assigns the view. It reads the
     * view field only when a result arrives, so it reaches the view stored by then.
     */
    private MyPerDayInvitesModelView myPerDayInvitesModelView=new MyPerDayInvitesModelView() {
        @Override
        public void onNext(MyPerDayInvitesBean myPerDayInvitesBean) {
            myPerDayInvitesView.showMsgMyPerDayInvites(myPerDayInvitesBean);
        }

        @Override
        public void onError(Throwable t) {
            myPerDayInvitesView.showErrowMyPerDayInvites(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPerDayInvitesModle myPerDayInvitesModle=new MyPerDayInvitesModle();

    public MyPerDayInvitesPresenter(MyPerDayInvitesView myPerDayInvitesView) {
        this.myPerDayInvitesView = myPerDayInvitesView;
    }

    /**
     * Every call reuses the same callback, so each response from overlapping requests goes to the
     * one view.
     */
    public void MyPerDayInvites(String url, Map<String,String> map){
        myPerDayInvitesModle.MyPerDayInvites(url,map,myPerDayInvitesModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
