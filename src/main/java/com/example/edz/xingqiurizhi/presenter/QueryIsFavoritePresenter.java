/*
 * The lowercase request method passes a url and parameter map to the model together with a single
 * callback object. The callback forwards the QueryIsFavoriteBean on success and the throwable on
 * failure to the view received by the constructor. The completion and subscription callbacks and
 * the attach and destroy hooks do nothing.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;
import com.example.edz.xingqiurizhi.model.QueryIsFavoriteModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryIsFavoriteModelView;
import com.example.edz.xingqiurizhi.view.QueryIsFavoriteView;

import java.util.Map;

/**
 * Asks whether a goods item is a favourite through QueryIsFavoriteModle and hands the
 * QueryIsFavoriteBean or error to QueryIsFavoriteView.
 */
public class QueryIsFavoritePresenter implements BasePresenter {
    private QueryIsFavoriteView queryIsFavoriteView;
    /**
     * Built as part of field initialisation, ahead of the constructor. It reads the view only when
     * a reply comes, so it uses the view the constructor set.
     */
    private QueryIsFavoriteModelView queryIsFavoriteModelView=new QueryIsFavoriteModelView() {
        @Override
        public void onNext(QueryIsFavoriteBean queryIsFavoriteBean) {
            queryIsFavoriteView.showMsgQueryIsFavorite(queryIsFavoriteBean);
        }

        @Override
        public void onError(Throwable t) {
            queryIsFavoriteView.showErrowQueryIsFavorite(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryIsFavoriteModle queryIsFavoriteModle=new QueryIsFavoriteModle();

    public QueryIsFavoritePresenter(QueryIsFavoriteView queryIsFavoriteView) {
        this.queryIsFavoriteView = queryIsFavoriteView;
    }

    /**
     * The same callback serves every query, so overlapping queries all answer the one view.
     */
    public void queryIsFavorite(String url, Map<String,String> map){
        queryIsFavoriteModle.queryIsFavorite(url,map,queryIsFavoriteModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
