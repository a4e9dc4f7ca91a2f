/*
 * Brand searches pass a url and parameter map, plus one callback held by the presenter, to the
 * model. The callback hands a SearchBrandBean or throwable to the view stored by the constructor.
 * The remaining callback and lifecycle methods are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.SearchBrandBean;
import com.example.edz.xingqiurizhi.model.SearchBrandModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.SearchBrandModelView;
import com.example.edz.xingqiurizhi.view.SearchBrandView;

import java.util.Map;

/**
 * Searches brands through SearchBrandModle and hands the SearchBrandBean or error to
 * SearchBrandView.
 */
public class SearchBrandPresenter implements BasePresenter {
    private SearchBrandView searchBrandView;
    /**
     * Built during field initialisation, ahead of the constructor. It reads the view field only
     * when a reply arrives.
     */
    private SearchBrandModelView searchBrandModelView=new SearchBrandModelView() {
        @Override
        public void onNext(SearchBrandBean searchBrandBean) {
            searchBrandView.showMsgSearchBrand(searchBrandBean);
        }

        @Override
        public void onError(Throwable t) {
            searchBrandView.showErrowSearchBrand(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private SearchBrandModle searchBrandModle=new SearchBrandModle();

    public SearchBrandPresenter(SearchBrandView searchBrandView) {
        this.searchBrandView = searchBrandView;
    }

    /**
     * Every search reuses this callback, so all results reach the same view.
     */
    public void SearchBrand(String url, Map<String,String> map){
        searchBrandModle.SearchBrand(url,map,searchBrandModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
