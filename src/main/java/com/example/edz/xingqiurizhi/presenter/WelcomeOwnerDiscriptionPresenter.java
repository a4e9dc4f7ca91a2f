/*
 * Fetches WelcomeOwnerDiscription data. WelcomeOwnerDiscription hands the url and parameter map to
 * WelcomeOwnerDiscriptionModle with a callback, which relays a WelcomeOwnerDiscriptionBean or a
 * Throwable to WclcomeOwnerDiscriptionView. The presenter stores no data; its only state is the
 * model and the view, both set in the constructor.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;
import com.example.edz.xingqiurizhi.model.WelcomeOwnerDiscriptionModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.WclcomeOwnerDiscriptionView;
import com.example.edz.xingqiurizhi.view.WelcomeOwnerDiscriptionModelView;

import java.util.Map;

public class WelcomeOwnerDiscriptionPresenter implements BasePresenter {
    private WclcomeOwnerDiscriptionView wclcomeOwnerDiscriptionView;
    private WelcomeOwnerDiscriptionModle welcomeOwnerDiscriptionModle;
    /**
     * Each handler reads wclcomeOwnerDiscriptionView when it is called, so a report from the model
     * after construction reaches the view assigned below.
     */
    private WelcomeOwnerDiscriptionModelView welcomeOwnerDiscriptionModelView=new WelcomeOwnerDiscriptionModelView() {
        @Override
        public void onNext(WelcomeOwnerDiscriptionBean welcomeOwnerDiscriptionBean) {
            wclcomeOwnerDiscriptionView.showMsgWclcomeOwnerDiscription(welcomeOwnerDiscriptionBean);
        }

        @Override
        public void onError(Throwable e) {
            wclcomeOwnerDiscriptionView.showErrowWclcomeOwnerDiscription(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    public WelcomeOwnerDiscriptionPresenter(WclcomeOwnerDiscriptionView view){
        welcomeOwnerDiscriptionModle=new WelcomeOwnerDiscriptionModle();
        wclcomeOwnerDiscriptionView=view;
    }
    public void WelcomeOwnerDiscription(String url, Map<String,String>map){
        welcomeOwnerDiscriptionModle.WelcomeOwnerDiscription( url,map, welcomeOwnerDiscriptionModelView);

    }
    /**
     * The lifecycle hooks do nothing: no request is started on attach and none is cancelled on
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
