/*
 * Pairs one GetWeChatModle with a fixed callback. GetWeChat passes the url and map to the model,
 * and only the callback's onNext and onError reach GetWeChatView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.model.GetWeChatModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GetWeChatModelView;
import com.example.edz.xingqiurizhi.view.GetWeChatView;

import java.util.Map;

/**
 * Requests a WeChat pay order through GetWeChatModle and hands the GetWeCatOrderBean or error to
 * GetWeChatView.
 */
public class GetWeChatPresenter implements BasePresenter {
    private GetWeChatView getWeChatView;
    /**
     * This field is built during field initialisation, before the constructor assigns the view.
     * That is harmless because getWeChatView is read only inside onNext and onError. Completion
     * and subscription events are ignored.
     */
    private GetWeChatModelView getWeChatModelView=new GetWeChatModelView() {
        @Override
        public void onNext(GetWeCatOrderBean getWeCatOrderBean) {
            getWeChatView.showMsgGetWeChat(getWeCatOrderBean);
        }

        @Override
        public void onError(Throwable t) {
            getWeChatView.showErrowGetWeChat(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private GetWeChatModle getWeChatModle=new GetWeChatModle();

    public GetWeChatPresenter(GetWeChatView getWeChatView) {
        this.getWeChatView = getWeChatView;
    }

    /**
     * Each call reuses the single callback, so every order response from this presenter goes to
     * the same view.
     */
    public void GetWeChat(String url, Map<String,String> map){
        getWeChatModle.getWeChat(url,map,getWeChatModelView);
    }

    /**
     * Lifecycle hooks are empty: no setup on attach, and the view field is not cleared on destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
