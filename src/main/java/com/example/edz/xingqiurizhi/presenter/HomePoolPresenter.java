/*
 * Pairs one HomePoolModle with a fixed callback. homePool passes the url and map to the model, and
 * only onNext and onError reach HomePoolView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.model.HomePoolModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.HomePoolModelView;
import com.example.edz.xingqiurizhi.view.HomePoolView;

import java.util.Map;

/**
 * Loads the home commodity pools through HomePoolModle and hands the HomePool or error to
 * HomePoolView.
 */
public class HomePoolPresenter implements BasePresenter {
    private HomePoolView homePoolView;
    /**
     * The anonymous callback reads homePoolView at the moment a result or error arrives, so it
     * sees the view assigned in the constructor. Completion and subscription are ignored.
     */
    private HomePoolModelView homePoolModelView=new HomePoolModelView() {
        @Override
        public void onNext(HomePool homePool) {
            homePoolView.showMsgHomePool(homePool);
        }

        @Override
        public void onError(Throwable t) {
            homePoolView.showErrowHomePool(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private HomePoolModle homePoolModle=new HomePoolModle();

    public HomePoolPresenter(HomePoolView homePoolView) {
        this.homePoolView = homePoolView;
    }

    /**
     * Each call hands the model the same callback, so all pool responses go to the one view.
     */
    public void homePool(String url, Map<String,String> map){
        homePoolModle.homePool(url,map,homePoolModelView);
    }

    /**
     * Both hooks are empty, so the view reference is kept for the presenter's whole lifetime.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
