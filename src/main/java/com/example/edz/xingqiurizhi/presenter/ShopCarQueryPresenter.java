/*
 * Runs a ShopCar query. shopCarQuery gives the url and parameter map to ShopCarQueryModle with a
 * callback, which forwards a ShopCarQuery result to showMsgShopCarQuery or an error to
 * showErrowShopCarQuery on the view supplied at construction.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ShopCarQuery;
import com.example.edz.xingqiurizhi.model.ShopCarQueryModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ShopCarQueryModelView;
import com.example.edz.xingqiurizhi.view.ShopCarQueryView;

import java.util.Map;

public class ShopCarQueryPresenter implements BasePresenter {
    private ShopCarQueryView shopCarQueryView;
    private ShopCarQueryModle shopCarQueryModle;
    private ShopCarQueryModelView shopCarQueryModelView=new ShopCarQueryModelView() {
        @Override
        public void onNext(ShopCarQuery shopCarQuery) {
            shopCarQueryView.showMsgShopCarQuery(shopCarQuery);
        }

        @Override
        public void onError(Throwable e) {
            shopCarQueryView.showErrowShopCarQuery(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    //构造框架
    public ShopCarQueryPresenter(ShopCarQueryView view){
        shopCarQueryModle=new ShopCarQueryModle();
        shopCarQueryView=view;
    }
    public void shopCarQuery(String url, Map<String,String>map){
        shopCarQueryModle.shopCarQuery( url,map, shopCarQueryModelView);

    }
    /**
     * onAttach and onDestroy are empty, so attaching or destroying the screen neither starts nor
     * stops a query, and nothing is cleared.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
