/*
 * Pairs one MallFristOrderConsumptionModle with one reusable callback. MallFristOrderConsumption
 * passes the url and parameter map to the model, and the callback's onNext and onError are the
 * only way a response or failure reaches MallFristOrderConsumptionView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;
import com.example.edz.xingqiurizhi.model.MallFristOrderConsumptionModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MallFristOrderConsumptionModelView;
import com.example.edz.xingqiurizhi.view.MallFristOrderConsumptionView;

import java.util.Map;

/**
 * Claims the coin-mall first-order reward through MallFristOrderConsumptionModle and hands the
 * MallFirstOrderConsumption or error to MallFristOrderConsumptionView.
 */
public class MallFristOrderConsumptionPresenter implements BasePresenter {
    private MallFristOrderConsumptionView mallFristOrderConsumptionView;
    /**
     * This anonymous callback is built during field initialisation, before the constructor assigns
     * the view. It reads mallFristOrderConsumptionView only when a result arrives, so the
     * constructor's view is the one used, and a null view would throw NullPointerException there.
     * onComplete and onSubscribe are deliberately inert.
     */
    private MallFristOrderConsumptionModelView mallFristOrderConsumptionModelView=new MallFristOrderConsumptionModelView() {
        @Override
        public void onNext(MallFirstOrderConsumption mallFirstOrderConsumption) {
            mallFristOrderConsumptionView.showMsgMallFristOrderConsumption(mallFirstOrderConsumption);
        }

        @Override
        public void onError(Throwable t) {
            mallFristOrderConsumptionView.showErrowMallFristOrderConsumption(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MallFristOrderConsumptionModle mallFristOrderConsumptionModle=new MallFristOrderConsumptionModle();

    public MallFristOrderConsumptionPresenter(MallFristOrderConsumptionView mallFristOrderConsumptionView) {
        this.mallFristOrderConsumptionView = mallFristOrderConsumptionView;
    }

    /**
     * Each call passes the same callback to the model, so repeated claims all report to the one
     * view in whatever order they finish.
     */
    public void MallFristOrderConsumption(String url, Map<String,String> map){
        mallFristOrderConsumptionModle.MallFristOrderConsumption(url,map,mallFristOrderConsumptionModelView);
    }

    /**
     * Lifecycle hooks are empty: nothing is prepared on attach, and the view reference remains
     * after destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
