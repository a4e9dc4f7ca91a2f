/*
 * Forwards a BindCardRequest call to a BindCardRequestModle and hands the model's reply to a
 * BindCardRequestView. BindCardRequest passes the url, the map and the presenter's single
 * callback. The callback routes a BindCardRequestBean to showMsgBindCardRequest and a Throwable to
 * showErrowBindCardRequest.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;
import com.example.edz.xingqiurizhi.model.BindCardRequestModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.BindCardRequestModelView;
import com.example.edz.xingqiurizhi.view.BindCardRequestView;

import java.util.Map;

public class BindCardRequestPresenter implements BasePresenter {
    private BindCardRequestView bindCardRequestView;
    /**
     * Because the callback reads bindCardRequestView when it runs, it picks up the view stored by
     * the constructor even though this field is created first.
     */
    private BindCardRequestModelView bindCardRequestModelView=new BindCardRequestModelView() {
        @Override
        public void onNext(BindCardRequestBean bindCardRequestBean) {
            bindCardRequestView.showMsgBindCardRequest(bindCardRequestBean);
        }

        @Override
        public void onError(Throwable t) {
            bindCardRequestView.showErrowBindCardRequest(t);
        }

        @Override
        public void onComplete() {

        }


        @Override
        public void onSubscribe() {

        }

    };

    private BindCardRequestModle bindCardRequestModle=new BindCardRequestModle();

    public BindCardRequestPresenter(BindCardRequestView bindCardRequestView) {
        this.bindCardRequestView = bindCardRequestView;
    }

    /**
     * The model receives the arguments unchanged, and each call reuses this presenter's callback.
     */
    public void BindCardRequest(String url, Map<String,String> map){
        bindCardRequestModle.BindCardRequest(url,map,bindCardRequestModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
