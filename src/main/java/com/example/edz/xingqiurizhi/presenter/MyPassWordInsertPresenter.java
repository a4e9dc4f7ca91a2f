/*
 * Pairs one MyPassWordInsertModle with a single callback. MyPassWordInsert passes the url and
 * parameter map to the model, and only onNext and onError forward the MyPasswordInsertBean or
 * failure to MyPassWordInsertView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;
import com.example.edz.xingqiurizhi.model.MyPassWordInsertModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordInsertModelView;
import com.example.edz.xingqiurizhi.view.MyPassWordInsertView;

import java.util.Map;

/**
 * Sets the trade password through MyPassWordInsertModle and hands the MyPasswordInsertBean or
 * error to MyPassWordInsertView.
 */
public class MyPassWordInsertPresenter implements BasePresenter {
    private MyPassWordInsertView myPassWordInsertView;
    /**
     * myPassWordInsertView is dereferenced inside the callback at delivery time, not at creation,
     * so the view set in the constructor receives the result even though this field is initialised
     * first. A null view would throw NullPointerException. Completion and subscription are
     * ignored.
     */
    private MyPassWordInsertModelView myPassWordInsertModelView=new MyPassWordInsertModelView() {
        @Override
        public void onNext(MyPasswordInsertBean myPasswordInsertBean) {
            myPassWordInsertView.showMsgMyPassWordInsert(myPasswordInsertBean);
        }

        @Override
        public void onError(Throwable t) {
            myPassWordInsertView.showErrowMyPassWordInsert(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPassWordInsertModle myPassWordInsertModle=new MyPassWordInsertModle();

    public MyPassWordInsertPresenter(MyPassWordInsertView myPassWordInsertView) {
        this.myPassWordInsertView = myPassWordInsertView;
    }

    /**
     * The single callback is reused on every call, so repeated set-password requests all report to
     * the one view in whatever order they finish.
     */
    public void MyPassWordInsert(String url, Map<String,String> map){
        myPassWordInsertModle.MyPassWordInsert(url,map,myPassWordInsertModelView);
    }

    /**
     * Neither hook does anything: nothing on attach, and the view field is not cleared on destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
