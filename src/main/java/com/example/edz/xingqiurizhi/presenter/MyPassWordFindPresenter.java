/*
 * Pairs one MyPassWordFindModle with one reusable callback. MyPassWordFind passes the url and map
 * to the model, and the callback's onNext and onError are the only paths that bring the
 * MyPassWordFindBean or failure to MyPassWordFindView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;
import com.example.edz.xingqiurizhi.model.MyPassWordFindModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordFindModelView;
import com.example.edz.xingqiurizhi.view.MyPassWordFindView;

import java.util.Map;

/**
 * Resets the trade password through MyPassWordFindModle and hands the MyPassWordFindBean or
 * error to MyPassWordFindView.
 */
public class MyPassWordFindPresenter implements BasePresenter {
    private MyPassWordFindView myPassWordFindView;
    /**
     * This field is built before the constructor assigns myPassWordFindView, but the field is read
     * only when a result arrives, so the assigned view is used. A null view would throw
     * NullPointerException. onComplete and onSubscribe are inert.
     */
    private MyPassWordFindModelView myPassWordFindModelView=new MyPassWordFindModelView() {
        @Override
        public void onNext(MyPassWordFindBean myPassWordFindBean) {
            myPassWordFindView.showMsgMyPassWordFind(myPassWordFindBean);
        }

        @Override
        public void onError(Throwable t) {
            myPassWordFindView.showErrowMyPassWordFind(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPassWordFindModle myPassWordFindModle=new MyPassWordFindModle();

    public MyPassWordFindPresenter(MyPassWordFindView myPassWordFindView) {
        this.myPassWordFindView = myPassWordFindView;
    }

    /**
     * Each call hands the model the same callback, so all reset responses from this presenter
     * reach the one view in completion order.
     */
    public void MyPassWordFind(String url, Map<String,String> map){
        myPassWordFindModle.MyPassWordFind(url,map,myPassWordFindModelView);
    }

    /**
     * Lifecycle hooks are empty: no setup on attach, and the view reference survives destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
