/*
 * Requests go to the model's lowercase queryMessage method with a url, a parameter map and one
 * callback object kept by the presenter. That callback passes the QueryMessageBean or throwable to
 * the view stored by the constructor. No work happens on completion, subscription, attach or
 * destroy.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryMessageBean;
import com.example.edz.xingqiurizhi.model.QueryMessageModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryMessageModelView;
import com.example.edz.xingqiurizhi.view.QueryMessageView;

import java.util.Map;

/**
 * Loads the message categories through QueryMessageModle and hands the QueryMessageBean or error
 * to QueryMessageView.
 */
public class QueryMessagePresenter implements BasePresenter {
    private QueryMessageView queryMessageView;
    /**
     * Created before the constructor runs. It dereferences the view only at callback time, so it
     * uses the view stored by the constructor.
     */
    private QueryMessageModelView queryMessageModelView=new QueryMessageModelView() {
        @Override
        public void onNext(QueryMessageBean queryMessageBean) {
            queryMessageView.showMsgQueryMessage(queryMessageBean);
        }

        @Override
        public void onError(Throwable t) {
            queryMessageView.showErrowQueryMessage(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryMessageModle queryMessageModle=new QueryMessageModle();

    public QueryMessagePresenter(QueryMessageView queryMessageView) {
        this.queryMessageView = queryMessageView;
    }

    /**
     * Every request reuses this one callback, so all replies go to the same view.
     */
    public void QueryMessage(String url, Map<String,String> map){
        queryMessageModle.queryMessage(url,map,queryMessageModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
