/*
 * Sends a cartInsert request to a CartInsertModle and returns the result to a CartInsertView.
 * cartInsert passes the url, the map and the presenter's one callback. That callback sends a
 * CartInsertBean to showMsgCartInsert and a Throwable to showErrowCartInsert.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CartInsertBean;
import com.example.edz.xingqiurizhi.model.CartInsertModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CartInsertModelView;
import com.example.edz.xingqiurizhi.view.CartInsertView;

import java.util.Map;

public class CartInsertPresenter implements BasePresenter {
    private CartInsertView cartInsertView;
    /**
     * The callback reads cartInsertView only when called, so it uses the constructor's value; a
     * null view fails only at that point.
     */
    private CartInsertModelView cartInsertModelView=new CartInsertModelView() {
        @Override
        public void onNext(CartInsertBean cartInsertBean) {
            cartInsertView.showMsgCartInsert(cartInsertBean);
        }

        @Override
        public void onError(Throwable t) {
            cartInsertView.showErrowCartInsert(t);
        }

        @Override
        public void onComplete() {

        }


        @Override
        public void onSubscribe() {

        }

    };

    private CartInsertModle cartInsertModle=new CartInsertModle();

    public CartInsertPresenter(CartInsertView cartInsertView) {
        this.cartInsertView = cartInsertView;
    }

    /**
     * The same callback is reused on every call, so all replies reach the same view.
     */
    public void cartInsert(String url, Map<String,String> map){
        cartInsertModle.cartInsert(url,map,cartInsertModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
