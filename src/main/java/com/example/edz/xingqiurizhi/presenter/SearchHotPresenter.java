/*
 * Drives a hot-search request. searchHot hands the url and map to SearchHotModle along with
 * searchHotModelView, whose onNext and onError relay the HotSearchBean or the error to the
 * SearchHotView. The model and the view are both fixed at construction.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.HotSearchBean;
import com.example.edz.xingqiurizhi.model.SearchHotModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.SearchHotModelView;
import com.example.edz.xingqiurizhi.view.SearchHotView;

import java.util.Map;

public class SearchHotPresenter implements BasePresenter {
    private SearchHotView searchHotView;
    private SearchHotModle searchHotModle;
   private SearchHotModelView searchHotModelView=new SearchHotModelView() {
       @Override
       public void onNext(HotSearchBean hotSearchBean) {
           searchHotView.showMsgSearchHot(hotSearchBean);
       }

       @Override
       public void onError(Throwable e) {
           searchHotView.showErrowSearchHot(e);
       }

       // Completion and subscription are not reported, so the view learns only of a result or an
       // error.
       @Override
       public void onComplete() {

       }

       @Override
       public void onSubscribe() {

       }
    };
    /**
     * One model is created per presenter, before any searchHot call can use it.
     */
    public SearchHotPresenter(SearchHotView view){
        searchHotModle=new SearchHotModle();
        searchHotView=view;
    }
    public void searchHot(String url,Map<String,String>map){
        searchHotModle.searchHot( url, map,searchHotModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
