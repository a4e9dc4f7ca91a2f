/*
 * The lowercase request method sends a url and parameter map to the model with a callback shared
 * by all calls. The callback forwards a QueryMyFavoriteBean to the view's show method, or a
 * throwable to its error method, using the view from the constructor. Completion, subscription,
 * attach and destroy are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;
import com.example.edz.xingqiurizhi.model.QueryMyFavoriteModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryMyFavoriteModelView;
import com.example.edz.xingqiurizhi.view.QueryMyFavoriteView;

import java.util.Map;

/**
 * Loads the favourites through QueryMyFavoriteModle and hands the QueryMyFavoriteBean or error
 * to QueryMyFavoriteView.
 */
public class QueryMyFavoritePresenter implements BasePresenter {
    private QueryMyFavoriteView queryMyFavoriteView;
    /**
     * Initialised along with the fields, before the constructor body. The view field is read only
     * when a result arrives, by which time the constructor has set it.
     */
    private QueryMyFavoriteModelView queryMyFavoriteModelView=new QueryMyFavoriteModelView() {
        @Override
        public void onNext(QueryMyFavoriteBean queryMyFavoriteBean) {
            queryMyFavoriteView.showMsgQueryMyFavorite(queryMyFavoriteBean);
        }

        @Override
        public void onError(Throwable t) {
            queryMyFavoriteView.showErrowQueryMyFavorite(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryMyFavoriteModle queryMyFavoriteModle=new QueryMyFavoriteModle();

    public QueryMyFavoritePresenter(QueryMyFavoriteView queryMyFavoriteView) {
        this.queryMyFavoriteView = queryMyFavoriteView;
    }

    /**
     * Passes url and map on unchanged. One callback is reused, so overlapping requests report to
     * the same view.
     */
    public void queryMyFavorite(String url, Map<String,String> map){
        queryMyFavoriteModle.queryMyFavorite(url,map,queryMyFavoriteModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
