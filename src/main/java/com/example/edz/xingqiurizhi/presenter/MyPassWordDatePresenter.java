/*
 * Pairs one MyPassWordUpDateModle with a single callback. MyPassWordDate passes the url and map to
 * the model's MyPassWordUpDate, and only onNext and onError forward the MyPasswordUpdateBean or
 * failure to MyPassWordUpDateView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;
import com.example.edz.xingqiurizhi.model.MyPassWordUpDateModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordUpDateModelView;
import com.example.edz.xingqiurizhi.view.MyPassWordUpDateView;

import java.util.Map;

/**
 * Changes the trade password through MyPassWordUpDateModle and hands the MyPasswordUpdateBean or
 * error to MyPassWordUpDateView.
 */
public class MyPassWordDatePresenter implements BasePresenter {
    private MyPassWordUpDateView myPassWordUpDateView;
    /**
     * The callback looks up myPassWordUpDateView at delivery time, so even though this field is
     * initialised before the constructor body, the constructor's view receives the result. A null
     * view would throw NullPointerException. onComplete and onSubscribe are no-ops.
     */
    private MyPassWordUpDateModelView myPassWordUpDateModelView=new MyPassWordUpDateModelView() {
        @Override
        public void onNext(MyPasswordUpdateBean myPasswordUpdateBean) {
            myPassWordUpDateView.showMsgMyPassWordUpDate(myPasswordUpdateBean);
        }

        @Override
        public void onError(Throwable t) {
            myPassWordUpDateView.showErrowMyPassWordUpDate(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private MyPassWordUpDateModle myPassWordUpDateModle=new MyPassWordUpDateModle();

    public MyPassWordDatePresenter(MyPassWordUpDateView myPassWordUpDateView) {
        this.myPassWordUpDateView = myPassWordUpDateView;
    }

    /**
     * This public name differs from the model method it calls. The same callback is passed on
     * every call, so repeated change requests all report to the one view.
     */
    public void MyPassWordDate(String url, Map<String,String> map){
        myPassWordUpDateModle.MyPassWordUpDate(url,map,myPassWordUpDateModelView);
    }

    /**
     * Both hooks are empty, so nothing is prepared on attach and the view stays referenced after
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
