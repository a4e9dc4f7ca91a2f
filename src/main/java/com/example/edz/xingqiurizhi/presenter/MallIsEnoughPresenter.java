/*
 * Pairs one MallIsEnoughModle with a single callback. MallIsEnough passes the url and map to the
 * model, and only onNext and onError forward the MallIsEnoughBean or failure to MallIsEnoughView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MallIsEnoughBean;
import com.example.edz.xingqiurizhi.model.MallIsEnoughModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MallIsEnoughModelView;
import com.example.edz.xingqiurizhi.view.MallIsEnoughView;

import java.util.Map;

/**
 * Checks whether the coin balance covers an item through MallIsEnoughModle and hands the
 * MallIsEnoughBean or error to MallIsEnoughView.
 */
public class MallIsEnoughPresenter implements BasePresenter {
    private MallIsEnoughView mallIsEnoughView;
    /**
     * mallIsEnoughView is dereferenced inside the callback at delivery time rather than when the
     * callback is created, so the view set in the constructor is reached. A null view would throw
     * NullPointerException. onComplete and onSubscribe do nothing.
     */
    private MallIsEnoughModelView mallIsEnoughModelView=new MallIsEnoughModelView() {
        @Override
        public void onNext(MallIsEnoughBean mallIsEnoughBean) {
            mallIsEnoughView.showMsgMallIsEnough(mallIsEnoughBean);
        }

        @Override
        public void onError(Throwable t) {
            mallIsEnoughView.showErrowMallIsEnough(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MallIsEnoughModle mallIsEnoughModle=new MallIsEnoughModle();

    public MallIsEnoughPresenter(MallIsEnoughView mallIsEnoughView) {
        this.mallIsEnoughView = mallIsEnoughView;
    }

    /**
     * The one callback serves every call, so balance checks for several items all report to the
     * same view in completion order.
     */
    public void MallIsEnough(String url, Map<String,String> map){
        mallIsEnoughModle.MallIsEnough(url,map,mallIsEnoughModelView);
    }

    /**
     * Both hooks are empty: no setup on attach, and the view is kept after destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
