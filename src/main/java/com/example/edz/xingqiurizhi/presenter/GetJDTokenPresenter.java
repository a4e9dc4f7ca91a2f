/*
 * Pairs one GetJDTokenModle with a single callback. getJDToken passes the url and parameters to
 * the model, and only onNext and onError reach the view.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.model.GetJDTokenModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GetJDTokenModelView;
import com.example.edz.xingqiurizhi.view.GetJDTokenView;

import java.util.Map;

/**
 * Fetches the JD API token through GetJDTokenModle and hands the GetJDToken or error to
 * GetJDTokenView.
 */
public class GetJDTokenPresenter implements BasePresenter {
    private GetJDTokenView getJDTokenView;
    /**
     * The callback reads the getJDTokenView field at delivery time rather than at creation, so the
     * view set in the constructor is the one used. onComplete and onSubscribe do nothing here.
     */
    private GetJDTokenModelView getJDTokenModelView=new GetJDTokenModelView() {
        @Override
        public void onNext(GetJDToken getJDToken) {
            getJDTokenView.showMsgGetJDToken(getJDToken);
        }

        @Override
        public void onError(Throwable t) {
            getJDTokenView.showErrowGetJDToken(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private GetJDTokenModle getJDTokenModle=new GetJDTokenModle();

    public GetJDTokenPresenter(GetJDTokenView getJDTokenView) {
        this.getJDTokenView = getJDTokenView;
    }

    /**
     * The same callback serves every call, so several token requests all report to the single view
     * in whatever order they finish.
     */
    public void getJDToken(String url, Map<String,String> map){
        getJDTokenModle.getJDToken(url,map,getJDTokenModelView);
    }

    /**
     * Neither hook does anything, so the presenter keeps its view until the presenter itself is
     * dropped.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
