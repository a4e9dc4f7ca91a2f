/*
 * Sends a ShopCar delete request via ShopCarDeleteModle and passes the outcome to
 * ShopCarDeleteView. The callback's onNext shows the ShopCarDeleteBean and its onError shows the
 * Throwable. shopCarDelete returns nothing, so the caller sees the result only through the view.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;
import com.example.edz.xingqiurizhi.model.ShopCarDeleteModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ShopCarDeleteModelView;
import com.example.edz.xingqiurizhi.view.ShopCarDeleteView;

import java.util.Map;

public class ShopCarDeletePresenter implements BasePresenter {
    private ShopCarDeleteView shopCarDeleteView;
    private ShopCarDeleteModelView shopCarDeleteModelView=new ShopCarDeleteModelView() {
        @Override
        public void onNext(ShopCarDeleteBean shopCarDeleteBean) {
            shopCarDeleteView.showMsgShopCarDelete(shopCarDeleteBean);
        }

        @Override
        public void onError(Throwable e) {
            shopCarDeleteView.showErrowShopCarDelete(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    /**
     * This field is declared after the callback, but the order does not matter. The callback never
     * touches the model, and the constructor assigns the model before shopCarDelete can run.
     */
    private ShopCarDeleteModle shopCarDeleteModle;

    public ShopCarDeletePresenter(ShopCarDeleteView view){
        shopCarDeleteModle=new ShopCarDeleteModle();
        shopCarDeleteView=view;
    }
    public void shopCarDelete(String url, Map<String,String>map){
        shopCarDeleteModle.shopCarDelete( url,map, shopCarDeleteModelView );

    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
