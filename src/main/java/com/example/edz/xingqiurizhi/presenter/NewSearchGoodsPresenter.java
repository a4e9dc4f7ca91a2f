/*
 * Each search passes its url and parameter map, with a callback shared by all calls, to the model.
 * Replies arrive on that callback: a NewSearchGoodsBean goes to the view's show method and a
 * throwable to its error method. The completion and subscription callbacks, like the presenter's
 * attach and destroy, are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;
import com.example.edz.xingqiurizhi.model.NewSearchGoodsModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.NewSearchGoodsModelView;
import com.example.edz.xingqiurizhi.view.NewSearchGoodsView;

import java.util.Map;

/**
 * Searches goods by keyword (new API) through NewSearchGoodsModle and hands the
 * NewSearchGoodsBean or error to NewSearchGoodsView.
 */
public class NewSearchGoodsPresenter implements BasePresenter {
    private NewSearchGoodsView newSearchGoodsView;
    /**
     * Created before the constructor stores the view. The view field is read only when the model
     * calls back, by which time the constructor has set it.
     */
    private NewSearchGoodsModelView newSearchGoodsModelView=new NewSearchGoodsModelView() {
        @Override
        public void onNext(NewSearchGoodsBean newSearchGoodsBean) {
            newSearchGoodsView.showMsgNewSearchGoods(newSearchGoodsBean);
        }

        @Override
        public void onError(Throwable t) {
            newSearchGoodsView.showErrowNewSearchGoods(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private NewSearchGoodsModle newSearchGoodsModle=new NewSearchGoodsModle();

    public NewSearchGoodsPresenter(NewSearchGoodsView newSearchGoodsView) {
        this.newSearchGoodsView = newSearchGoodsView;
    }

    /**
     * Hands url and map on as given. One callback is reused, so overlapping searches report to the
     * same view.
     */
    public void NewSearchGoods(String url, Map<String,String> map){
        newSearchGoodsModle.NewSearchGoods(url,map,newSearchGoodsModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
