/*
 * Pairs one MyPassWordQueryModle with one fixed callback. MyPassWordQuery passes the url and map
 * to the model, and the callback's onNext and onError are the only routes that carry the
 * MyPasswordQueryBean or failure to MyPassWordQueryView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;
import com.example.edz.xingqiurizhi.model.MyPassWordQueryModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordQueryModelView;
import com.example.edz.xingqiurizhi.view.MyPassWordQueryView;

import java.util.Map;

/**
 * Asks whether a trade password is set through MyPassWordQueryModle and hands the
 * MyPasswordQueryBean or error to MyPassWordQueryView.
 */
public class MyPassWordQueryPresenter implements BasePresenter {
    private MyPassWordQueryView myPassWordQueryView;
    /**
     * This callback is created during field initialisation, before the constructor body, but it
     * reads myPassWordQueryView only when a result arrives, so the constructor's view is reached.
     * A null view would throw NullPointerException. onComplete and onSubscribe are no-ops.
     */
    private MyPassWordQueryModelView myPassWordQueryModelView=new MyPassWordQueryModelView() {
        @Override
        public void onNext(MyPasswordQueryBean myPasswordQueryBean) {
            myPassWordQueryView.showMsgMyPassWordQuery(myPasswordQueryBean);
        }

        @Override
        public void onError(Throwable t) {
            myPassWordQueryView.showErrowMyPassWordQuery(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPassWordQueryModle myPassWordQueryModle=new MyPassWordQueryModle();

    public MyPassWordQueryPresenter(MyPassWordQueryView myPassWordQueryView) {
        this.myPassWordQueryView = myPassWordQueryView;
    }

    /**
     * Every call passes the same callback to the model, so several queries in flight all report to
     * the one view in completion order.
     */
    public void MyPassWordQuery(String url, Map<String,String> map){
        myPassWordQueryModle.MyPassWordQuery(url,map,myPassWordQueryModelView);
    }

    /**
     * Both hooks are empty, so the presenter keeps its view reference from construction until the
     * presenter is dropped.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
