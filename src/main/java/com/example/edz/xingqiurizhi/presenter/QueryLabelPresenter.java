/*
 * The request method passes a url and parameter map, plus one shared callback, to the model's
 * queryLaber method. The callback delivers a QueryLabelBean or throwable to the view given at
 * construction. The other callback and lifecycle methods are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.example.edz.xingqiurizhi.model.QueryLaberModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryLabelModelView;
import com.example.edz.xingqiurizhi.view.QueryLabelView;

import java.util.Map;

/**
 * Loads the interest labels through QueryLaberModle and hands the QueryLabelBean or error to
 * QueryLabelView.
 */
public class QueryLabelPresenter implements BasePresenter {
    private QueryLabelView queryLabelView;
    /**
     * Initialised before the constructor assigns the view. It reads the view field only when the
     * model calls back.
     */
    private QueryLabelModelView queryLabelModelView=new QueryLabelModelView() {
        @Override
        public void onNext(QueryLabelBean queryLabelBean) {
            queryLabelView.showMsgQueryLabel(queryLabelBean);
        }

        @Override
        public void onError(Throwable t) {
            queryLabelView.showErrowQueryLabel(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryLaberModle queryLaberModle=new QueryLaberModle();

    public QueryLabelPresenter(QueryLabelView queryLabelView) {
        this.queryLabelView = queryLabelView;
    }

    /**
     * Passes arguments through unchanged and reuses the single callback for every call.
     */
    public void queryLabel(String url, Map<String,String> map){
        queryLaberModle.queryLaber(url,map,queryLabelModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
