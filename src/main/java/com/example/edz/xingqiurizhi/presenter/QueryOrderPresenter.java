/*
 * Order queries pass a url and parameter map, together with one callback owned by the presenter,
 * to the model. That callback forwards the QueryOrderBean or throwable to the view given to the
 * constructor. The other callback and lifecycle hooks have empty bodies.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.model.QueryOrderModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryOrderModelView;
import com.example.edz.xingqiurizhi.view.QueryOrderView;

import java.util.Map;

/**
 * Loads the orders through QueryOrderModle and hands the QueryOrderBean or error to QueryOrderView.
 */
public class QueryOrderPresenter implements BasePresenter {
    private QueryOrderView queryOrderView;
    /**
     * Created before the constructor assigns the view. It reads the field only at callback time,
     * so it reaches that view.
     */
    private QueryOrderModelView queryOrderModelView=new QueryOrderModelView() {
        @Override
        public void onNext(QueryOrderBean queryOrderBean) {
            queryOrderView.showMsgQueryOrder(queryOrderBean);
        }

        @Override
        public void onError(Throwable t) {
            queryOrderView.showErrowQueryOrder(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryOrderModle queryOrderModle=new QueryOrderModle();

    public QueryOrderPresenter(QueryOrderView queryOrderView) {
        this.queryOrderView = queryOrderView;
    }

    /**
     * Reuses the single callback for every order query.
     */
    public void queryOrder(String url, Map<String,String> map){
        queryOrderModle.queryOrder(url,map,queryOrderModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
