/*
 * Pairs one GiftGradeModle with one callback. GiftGrade passes the url and map to the model, and
 * only onNext and onError of that callback reach GiftUpGradeView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;
import com.example.edz.xingqiurizhi.model.GiftGradeModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GiftUpGradeModelView;
import com.example.edz.xingqiurizhi.view.GiftUpGradeView;

import java.util.Map;

/**
 * Places the VIP upgrade (gift) order through GiftGradeModle and hands the GiftupgradeBean or
 * error to GiftUpGradeView.
 */
public class GiftUpGradePresenter implements BasePresenter {
    private GiftUpGradeView giftUpGradeView;
    /**
     * giftUpGradeView is read when a result arrives, not when the callback is created, so the view
     * assigned in the constructor receives it. A null view would throw NullPointerException there.
     * onComplete and onSubscribe are no-ops.
     */
    private GiftUpGradeModelView giftUpGradeModelView=new GiftUpGradeModelView() {
        @Override
        public void onNext(GiftupgradeBean giftupgradeBean) {
            giftUpGradeView.showMsgGiftupgrade(giftupgradeBean);
        }

        @Override
        public void onError(Throwable t) {
            giftUpGradeView.showErrowGiftupgrade(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private GiftGradeModle giftGradeModle=new GiftGradeModle();

    public GiftUpGradePresenter(GiftUpGradeView giftUpGradeView) {
        this.giftUpGradeView = giftUpGradeView;
    }

    /**
     * Every call passes the same callback instance, so results of repeated upgrade requests all go
     * to the one view.
     */
    public void GiftGrade(String url, Map<String,String> map){
        giftGradeModle.giftGrade(url,map,giftUpGradeModelView);
    }

    /**
     * Both hooks are empty, so nothing is set up on attach and the view reference outlives
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
