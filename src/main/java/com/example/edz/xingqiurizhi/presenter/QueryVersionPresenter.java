/*
 * The request method passes a url and parameter map to the model together with a shared callback
 * object. Through that callback a QueryVersionBean goes to the view's show method and a throwable
 * to its error method, on the view captured by the constructor. Completion, subscription, attach
 * and destroy do nothing.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryVersionBean;
import com.example.edz.xingqiurizhi.model.QueryVersionModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryVersionModelView;
import com.example.edz.xingqiurizhi.view.QueryVersionView;

import java.util.Map;

/**
 * Asks for the latest app version through QueryVersionModle and hands the QueryVersionBean or
 * error to QueryVersionView.
 */
public class QueryVersionPresenter implements BasePresenter {
    private QueryVersionView queryVersionView;
    /**
     * Initialised before the constructor body runs. It looks up the view only when the model calls
     * back, so it uses the constructor's view.
     */
    private QueryVersionModelView queryVersionModelView=new QueryVersionModelView() {
        @Override
        public void onNext(QueryVersionBean queryVersionBean) {
            queryVersionView.showMsgQueryVersion(queryVersionBean);
        }

        @Override
        public void onError(Throwable t) {
            queryVersionView.showErrowQueryVersion(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryVersionModle queryVersionModle=new QueryVersionModle();

    public QueryVersionPresenter(QueryVersionView queryVersionView) {
        this.queryVersionView = queryVersionView;
    }

    /**
     * Passes its arguments through unchanged. All calls share the one callback and thus the one
     * view.
     */
    public void QueryVersion(String url, Map<String,String> map){
        queryVersionModle.QueryVersion(url,map,queryVersionModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
