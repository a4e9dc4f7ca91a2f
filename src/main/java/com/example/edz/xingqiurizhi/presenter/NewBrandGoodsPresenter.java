/*
 * The request method sends a url and parameter map to a model created with the presenter, together
 * with a callback object that lives as long as the presenter. The model's onNext result goes to
 * the view's show method, and its error to the error method. Completion, subscription, attach and
 * destroy do nothing.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;
import com.example.edz.xingqiurizhi.model.NewBrandGoodsModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.NewBrandGoodsModelView;
import com.example.edz.xingqiurizhi.view.NewBrandGoodsView;

import java.util.Map;

/**
 * Loads the goods of a brand through NewBrandGoodsModle and hands the NewBrandGoodsBean or error
 * to NewBrandGoodsView.
 */
public class NewBrandGoodsPresenter implements BasePresenter {
    private NewBrandGoodsView newBrandGoodsView;
    /**
     * Initialised before the constructor body runs. It looks up the view field only at callback
     * time, so it uses the view passed to the constructor.
     */
    private NewBrandGoodsModelView newBrandGoodsModelView=new NewBrandGoodsModelView() {
        @Override
        public void onNext(NewBrandGoodsBean newBrandGoodsBean) {
            newBrandGoodsView.showMsgNewBrandGoods(newBrandGoodsBean);
        }

        @Override
        public void onError(Throwable t) {
            newBrandGoodsView.showErrowNewBrandGoods(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private NewBrandGoodsModle newBrandGoodsModle=new NewBrandGoodsModle();

    public NewBrandGoodsPresenter(NewBrandGoodsView newBrandGoodsView) {
        this.newBrandGoodsView = newBrandGoodsView;
    }

    /**
     * Passes url and map through unchanged and reuses the single callback for every request.
     */
    public void NewBrandGoods(String url, Map<String,String> map){
        newBrandGoodsModle.NewBrandGoods(url,map,newBrandGoodsModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
