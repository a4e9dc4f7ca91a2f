/*
 * Relays a search index request through SerchIndexModle. searchIndex passes the url, the map and
 * the callback, and the callback hands a SearchIndexBean to showMsgSearchIndex or a Throwable to
 * showErrowSearchIndex. The view must be passed in at construction, since the callback reads it.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.model.SearchIndexBean;
import com.example.edz.xingqiurizhi.model.SerchIndexModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.SearchIndexModelView;
import com.example.edz.xingqiurizhi.view.SearchIndexView;

import java.util.Map;

public class SearchIndexPresenter implements BasePresenter{
    private SearchIndexView searchIndexView;
    private SerchIndexModle serchIndexModle;
    private SearchIndexModelView searchIndexModelView=new SearchIndexModelView() {
        @Override
        public void onNext(SearchIndexBean searchIndexBean) {
            searchIndexView.showMsgSearchIndex(searchIndexBean);
        }

        @Override
        public void onError(Throwable e) {
            searchIndexView.showErrowSearchIndex(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public SearchIndexPresenter(SearchIndexView view){
        serchIndexModle=new SerchIndexModle();
        searchIndexView=view;
    }
    /**
     * The map is passed straight through; this presenter neither reads nor changes it, so whatever
     * the caller built, empty or not, reaches the model as given.
     */
    public void searchIndex(String url, Map<String,String>map){
        serchIndexModle.searchIndex( url, map,searchIndexModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
