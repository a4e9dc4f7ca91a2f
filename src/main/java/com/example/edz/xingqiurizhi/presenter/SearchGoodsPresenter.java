/*
 * Links a goods search screen to SearchGoodsModle. SearchGoods passes the url and parameter map to
 * the model with a callback, and the callback forwards a SearchGoodsBean or a Throwable to the
 * SearchGoodsView set in the constructor. No result is stored here.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;
import com.example.edz.xingqiurizhi.model.SearchGoodsModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.SearchGoodsModelView;
import com.example.edz.xingqiurizhi.view.SearchGoodsView;

import java.util.Map;

public class SearchGoodsPresenter implements BasePresenter {
    private SearchGoodsView searchGoodsView;
    private SearchGoodsModle searchGoodsModle;
    /**
     * The callback reads searchGoodsView only when an event arrives, so it sees the view that the
     * constructor assigns after this initializer has run.
     */
    private SearchGoodsModelView searchGoodsModelView=new SearchGoodsModelView() {
        @Override
        public void onNext(SearchGoodsBean searchGoodsBean) {
            searchGoodsView.showMsgSearchGoods(searchGoodsBean);
        }

        @Override
        public void onError(Throwable e) {
            searchGoodsView.showErrowSearchGoods(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public SearchGoodsPresenter(SearchGoodsView view){
        searchGoodsModle=new SearchGoodsModle();
        searchGoodsView=view;
    }
    public void SearchGoods(String url, Map<String,String>map){
        searchGoodsModle.searchGoods( url,map, searchGoodsModelView);

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
