/*
 * Pairs one MyPassWordCheckModle with one fixed callback. MyPassWordCheck passes the url and
 * parameter map to the model, and only the callback's onNext and onError carry the
 * MyPasswordCheckBean or failure back to MyPassWordCheckView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;
import com.example.edz.xingqiurizhi.model.MyPassWordCheckModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordCheckModelView;
import com.example.edz.xingqiurizhi.view.MyPassWordCheckView;

import java.util.Map;

/**
 * Checks the trade password through MyPassWordCheckModle and hands the MyPasswordCheckBean or
 * error to MyPassWordCheckView.
 */
public class MyPassWordCheckPresenter implements BasePresenter {
    private MyPassWordCheckView myPassWordCheckView;
    /**
     * This field is created before the constructor body runs, yet myPassWordCheckView is read only
     * when a result arrives, so it reaches the view assigned in the constructor. A null view would
     * throw NullPointerException. Completion and subscription events are ignored.
     */
    private MyPassWordCheckModelView myPassWordCheckModelView=new MyPassWordCheckModelView() {
        @Override
        public void onNext(MyPasswordCheckBean myPasswordCheckBean) {
            myPassWordCheckView.showMsgMyPassWordCheck(myPasswordCheckBean);
        }

        @Override
        public void onError(Throwable t) {
            myPassWordCheckView.showErrowMyPassWordCheck(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPassWordCheckModle myPassWordCheckModle=new MyPassWordCheckModle();

    public MyPassWordCheckPresenter(MyPassWordCheckView myPassWordCheckView) {
        this.myPassWordCheckView = myPassWordCheckView;
    }

    /**
     * Every call reuses the same callback, so several password checks in flight all report to the
     * one view in whatever order they complete.
     */
    public void MyPassWordCheck(String url, Map<String,String> map){
        myPassWordCheckModle.MyPassWordCheck(url,map,myPassWordCheckModelView);
    }

    /**
     * Neither hook acts: nothing on attach, and the view reference is not cleared on destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
