/*
 * Pairs one HomePoolQueryModle with one callback. homePoolQuery passes the url and map to the
 * model, and the callback's onNext and onError are the only paths back to HomePoolQueryView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;
import com.example.edz.xingqiurizhi.model.HomePoolQueryModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.HomePoolQueryModelView;
import com.example.edz.xingqiurizhi.view.HomePoolQueryView;

import java.util.Map;

/**
 * Loads the goods of one commodity pool through HomePoolQueryModle and hands the
 * HomePoolQueryBean or error to HomePoolQueryView.
 */
public class HomePoolQueryPresenter implements BasePresenter {
    private HomePoolQueryView homePoolQueryView;
    /**
     * This field is created before the constructor runs, yet homePoolQueryView is dereferenced
     * only when data or an error arrives, so the constructor's view receives it. A null view would
     * throw NullPointerException. onComplete and onSubscribe do nothing.
     */
    private HomePoolQueryModelView homePoolQueryModelView=new HomePoolQueryModelView() {
        @Override
        public void onNext(HomePoolQueryBean homePoolQueryBean) {
            homePoolQueryView.showMsgHomePoolQuery(homePoolQueryBean);
        }

        @Override
        public void onError(Throwable t) {
            homePoolQueryView.showErrowHomePoolQuery(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private HomePoolQueryModle homePoolQueryModle=new HomePoolQueryModle();

    public HomePoolQueryPresenter(HomePoolQueryView homePoolQueryView) {
        this.homePoolQueryView = homePoolQueryView;
    }

    /**
     * Repeated calls, for example for different pools, share this single callback, so their
     * results all reach the same view in whatever order they finish.
     */
    public void homePoolQuery(String url, Map<String,String> map){
        homePoolQueryModle.homePoolQuery(url,map,homePoolQueryModelView);
    }

    /**
     * Lifecycle hooks are empty: nothing on attach, and the view is not released on destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
