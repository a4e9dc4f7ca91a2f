/*
 * Pairs one HomeQueryModle with a single callback. homeQuery passes the url and map to the model,
 * and only onNext and onError forward results to HomeQueryView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.HomeQueryBean;
import com.example.edz.xingqiurizhi.model.HomeQueryModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.HomeQueryModelView;
import com.example.edz.xingqiurizhi.view.HomeQueryView;

import java.util.Map;

/**
 * Loads the home goods through HomeQueryModle and hands the HomeQueryBean or error to
 * HomeQueryView.
 */
public class HomeQueryPresenter implements BasePresenter {
    private HomeQueryView homeQueryView;
    /**
     * homeQueryView is read inside the callback at delivery time, so the view set in the
     * constructor is used even though this field is initialised first. onComplete and onSubscribe
     * are no-ops.
     */
    private HomeQueryModelView homeQueryModelView=new HomeQueryModelView() {
        @Override
        public void onNext(HomeQueryBean homeQueryBean) {
            homeQueryView.showMsgHomeQuery(homeQueryBean);
        }

        @Override
        public void onError(Throwable t) {
            homeQueryView.showErrowHomeQuery(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private HomeQueryModle homeQueryModle=new HomeQueryModle();

    public HomeQueryPresenter(HomeQueryView homeQueryView) {
        this.homeQueryView = homeQueryView;
    }

    /**
     * Every call reuses the one callback, so overlapping queries all report to the same view.
     */
    public void homeQuery(String url, Map<String,String> map){
        homeQueryModle.homeQuery(url,map,homeQueryModelView);
    }

    /**
     * Both hooks are empty, so nothing is prepared on attach and the view reference stays after
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
