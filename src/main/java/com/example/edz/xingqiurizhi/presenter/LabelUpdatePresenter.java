/*
 * Pairs one LabelUpdateModle with a single callback. labelUpdate passes the url and map to the
 * model, and only onNext and onError forward anything to LabelUpdateView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;
import com.example.edz.xingqiurizhi.model.LabelUpdateModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.LabelUpdateModelView;
import com.example.edz.xingqiurizhi.view.LabelUpdateView;

import java.util.Map;

/**
 * Saves the chosen interest labels through LabelUpdateModle and hands the LabelUpdateBean or
 * error to LabelUpdateView.
 */
public class LabelUpdatePresenter implements BasePresenter {
    private LabelUpdateView labelUpdateView;
    /**
     * This field is initialised before the constructor body, but labelUpdateView is looked up at
     * delivery time, so the constructor's view receives the bean or error. onComplete and
     * onSubscribe are left empty.
     */
    private LabelUpdateModelView labelUpdateModelView=new LabelUpdateModelView() {
        @Override
        public void onNext(LabelUpdateBean labelUpdateBean) {
            labelUpdateView.showMsgLabelUpdate(labelUpdateBean);
        }

        @Override
        public void onError(Throwable t) {
            labelUpdateView.showErrowLabelUpdate(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private LabelUpdateModle labelUpdateModle=new LabelUpdateModle();

    public LabelUpdatePresenter(LabelUpdateView labelUpdateView) {
        this.labelUpdateView = labelUpdateView;
    }

    /**
     * Each call shares the one callback, so every label-save response from this presenter reaches
     * the same view.
     */
    public void labelUpdate(String url, Map<String,String> map){
        labelUpdateModle.labelUpdate(url,map,labelUpdateModelView);
    }

    /**
     * Both hooks are empty, so the presenter keeps its view reference for as long as the presenter
     * itself exists.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
