/*
 * A view asks for data by calling the request method with a url and parameter map. The model
 * answers through one callback object held by the presenter, which forwards a NewHotSearchBean or
 * a throwable to the constructor's view. No other hook, including attach and destroy, does any
 * work.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;
import com.example.edz.xingqiurizhi.model.NewHotSearchModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.NewHotSearchModelView;
import com.example.edz.xingqiurizhi.view.NewHotSearchView;

import java.util.Map;

/**
 * Loads the new hot-search words through NewHotSearchModle and hands the NewHotSearchBean or
 * error to NewHotSearchView.
 */
public class NewHotSearchPresenter implements BasePresenter {
    private NewHotSearchView newHotSearchView;
    /**
     * Its methods read the view field when invoked, not when this object is created, so the field
     * being unset during initialisation does not matter.
     */
    private NewHotSearchModelView newHotSearchModelView=new NewHotSearchModelView() {
        @Override
        public void onNext(NewHotSearchBean newHotSearchBean) {
            newHotSearchView.showMsgNewHotSearch(newHotSearchBean);
        }

        @Override
        public void onError(Throwable t) {
            newHotSearchView.showErrowNewHotSearch(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private NewHotSearchModle newHotSearchModle=new NewHotSearchModle();

    public NewHotSearchPresenter(NewHotSearchView newHotSearchView) {
        this.newHotSearchView = newHotSearchView;
    }

    /**
     * The same callback serves every request, so all replies reach the same view.
     */
    public void NewHotSearch(String url, Map<String,String> map){
        newHotSearchModle.NewHotSearch(url,map,newHotSearchModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
