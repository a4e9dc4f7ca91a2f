/*
 * Pairs one MyPerDayIdentificateModle with a single reusable callback. MyPerDayIdentificate passes
 * the url and parameter map to the model, and only the callback's onNext and onError forward the
 * MyPerDayIdentificateBean or failure to MyPerDayIdentificateView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;
import com.example.edz.xingqiurizhi.model.MyPerDayIdentificateModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPerDayIdentificateModelView;
import com.example.edz.xingqiurizhi.view.MyPerDayIdentificateView;

import java.util.Map;

/**
 * Claims the daily real-name reward through MyPerDayIdentificateModle and hands the
 * MyPerDayIdentificateBean or error to MyPerDayIdentificateView.
 */
public class MyPerDayIdentificatePresenter implements BasePresenter {
    private MyPerDayIdentificateView myPerDayIdentificateView;
    /**
     * myPerDayIdentificateView is looked up inside the callback when data or an error arrives, not
     * when the callback is built. Although this field is initialised before the constructor body,
     * the view assigned there is the one that receives the result. A null view would throw
     * NullPointerException. onComplete and onSubscribe are left inert.
     */
    private MyPerDayIdentificateModelView myPerDayIdentificateModelView=new MyPerDayIdentificateModelView() {
        @Override
        public void onNext(MyPerDayIdentificateBean myPerDayIdentificateBean) {
            myPerDayIdentificateView.showMsgMyPerDayIdentificate(myPerDayIdentificateBean);
        }

        @Override
        public void onError(Throwable t) {
            myPerDayIdentificateView.showErrowMyPerDayIdentificate(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPerDayIdentificateModle myPerDayIdentificateModle=new MyPerDayIdentificateModle();

    public MyPerDayIdentificatePresenter(MyPerDayIdentificateView myPerDayIdentificateView) {
        this.myPerDayIdentificateView = myPerDayIdentificateView;
    }

    /**
     * Each call reuses the one callback, so if the reward is claimed more than once, every
     * response reaches the same view in whatever order the requests finish.
     */
    public void MyPerDayIdentificate(String url, Map<String,String> map){
        myPerDayIdentificateModle.MyPerDayIdentificate(url,map,myPerDayIdentificateModelView);
    }

    /**
     * Lifecycle hooks are empty: nothing is prepared on attach, and the view reference is not
     * released on destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
