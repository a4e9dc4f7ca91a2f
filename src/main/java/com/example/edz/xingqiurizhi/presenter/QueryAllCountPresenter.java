/*
 * Requests pass a url and parameter map to the model along with one callback object owned by the
 * presenter. The model's QueryAllCount result or throwable goes through that callback to the view
 * from the constructor. The presenter does nothing on completion, subscription, attach or destroy.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.model.QueryAllCountModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.QueryAllCountModelView;
import com.example.edz.xingqiurizhi.view.QueryAllCountView;

import java.util.Map;

/**
 * Loads the account totals through QueryAllCountModle and hands the QueryAllCount or error to
 * QueryAllCountView.
 */
public class QueryAllCountPresenter implements BasePresenter {
    private QueryAllCountView queryAllCountView;
    /**
     * Created during field initialisation, before the view is assigned. Because it reads the field
     * only when called back, it reaches the assigned view.
     */
    private QueryAllCountModelView queryAllCountModelView=new QueryAllCountModelView() {
        @Override
        public void onNext(QueryAllCount queryAllCount) {
            queryAllCountView.showMsgQueryAllCount(queryAllCount);
        }

        @Override
        public void onError(Throwable t) {
            queryAllCountView.showErrowQueryAllCount(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private QueryAllCountModle queryAllCountModle=new QueryAllCountModle();

    public QueryAllCountPresenter(QueryAllCountView queryAllCountView) {
        this.queryAllCountView = queryAllCountView;
    }

    /**
     * The same callback handles every call, so all results land on one view.
     */
    public void QueryAllCount(String url, Map<String,String> map){
        queryAllCountModle.QueryAllCount(url,map,queryAllCountModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
