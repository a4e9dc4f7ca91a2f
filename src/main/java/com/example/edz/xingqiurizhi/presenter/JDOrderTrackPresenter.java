/*
 * Pairs one JDOrderTrackModle with one fixed callback. JDOrderTrack passes the url and map to the
 * model, and only onNext and onError reach JDOrderTrackView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.OrderTrackBean;
import com.example.edz.xingqiurizhi.model.JDOrderTrackModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.JDOrderTrackModelView;
import com.example.edz.xingqiurizhi.view.JDOrderTrackView;

import java.util.Map;

/**
 * Loads the JD tracking of an order through JDOrderTrackModle and hands the OrderTrackBean or
 * error to JDOrderTrackView.
 */
public class JDOrderTrackPresenter implements BasePresenter {
    private JDOrderTrackView jDOrderTrackView;
    /**
     * The callback dereferences jDOrderTrackView only when a result arrives, so it reaches the
     * view assigned in the constructor. A null view would throw NullPointerException. Completion
     * and subscription events are ignored.
     */
    private JDOrderTrackModelView jDOrderTrackModelView=new JDOrderTrackModelView() {
        @Override
        public void onNext(OrderTrackBean orderTrackBean) {
            jDOrderTrackView.showMsgJDOrderTrack(orderTrackBean);
        }

        @Override
        public void onError(Throwable t) {
            jDOrderTrackView.showErrowJDOrderTrack(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private JDOrderTrackModle jDOrderTrackModle=new JDOrderTrackModle();

    public JDOrderTrackPresenter(JDOrderTrackView jDOrderTrackView) {
        this.jDOrderTrackView = jDOrderTrackView;
    }

    /**
     * The same callback is handed over on each call, so tracking results for different orders all
     * land on the one view in completion order.
     */
    public void JDOrderTrack(String url, Map<String,String> map){
        jDOrderTrackModle.JDOrderTrack(url,map,jDOrderTrackModelView);
    }

    /**
     * Neither hook does anything: no setup on attach, and the view field is not cleared on
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
