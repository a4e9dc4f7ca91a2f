/*
 * Each request hands a url and parameter map, with a callback shared across calls, to the model.
 * Through that callback a QueryEarningsDetailBean goes to the view's show method and a throwable
 * to its error method, using the view set in the constructor. Completion, subscription and the
 * lifecycle hooks are no-ops.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;
import com.example.edz.xingqiurizhi.model.QueryEarningsModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryEarningsModelView;
import com.example.edz.xingqiurizhi.view.QueryEarningsView;

import java.util.Map;

/**
 * Loads the earnings detail through QueryEarningsModle and hands the QueryEarningsDetailBean or
 * error to QueryEarningsView.
 */
public class QueryEarningsPresenter implements BasePresenter {
    private QueryEarningsView queryEarningsView;
    /**
     * Initialised before the constructor body. The view field is dereferenced only at callback
     * time, so the constructor's view is the one used.
     */
    private QueryEarningsModelView queryEarningsModelView=new QueryEarningsModelView() {
        @Override
        public void onNext(QueryEarningsDetailBean queryEarningsDetailBean) {
            queryEarningsView.showMsgQueryEarnings(queryEarningsDetailBean);
        }

        @Override
        public void onError(Throwable t) {
            queryEarningsView.showErrowQueryEarnings(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryEarningsModle queryEarningsModle=new QueryEarningsModle();

    public QueryEarningsPresenter(QueryEarningsView queryEarningsView) {
        this.queryEarningsView = queryEarningsView;
    }

    /**
     * Passes url and map on unchanged. Every call reuses the one callback and therefore reports to
     * the same view.
     */
    public void QueryEarnings(String url, Map<String,String> map){
        queryEarningsModle.QueryEarnings(url,map,queryEarningsModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
