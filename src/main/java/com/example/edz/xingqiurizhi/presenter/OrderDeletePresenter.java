/*
 * Delete requests go through the model with a url, a parameter map and one callback object kept
 * for the presenter's lifetime. That callback forwards the OrderDeleteBean or throwable to the
 * view given to the constructor. The remaining callback and lifecycle methods are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;
import com.example.edz.xingqiurizhi.model.OrderDeleteModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.OrderDeleteModelView;
import com.example.edz.xingqiurizhi.view.OrderDeleteView;

import java.util.Map;

/**
 * Deletes an order through OrderDeleteModle and hands the OrderDeleteBean or error to
 * OrderDeleteView.
 */
public class OrderDeletePresenter implements BasePresenter {
    private OrderDeleteView orderDeleteView;
    /**
     * Initialised with the other fields, ahead of the constructor. It reads the view only when
     * results arrive, so it uses the view the constructor stored.
     */
    private OrderDeleteModelView orderDeleteModelView=new OrderDeleteModelView() {
        @Override
        public void onNext(OrderDeleteBean orderDeleteBean) {
            orderDeleteView.showMsgOrderDelete(orderDeleteBean);
        }

        @Override
        public void onError(Throwable t) {
            orderDeleteView.showErrowOrderDelete(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private OrderDeleteModle orderDeleteModle=new OrderDeleteModle();

    public OrderDeletePresenter(OrderDeleteView orderDeleteView) {
        this.orderDeleteView = orderDeleteView;
    }

    /**
     * Reuses the single callback for every delete call.
     */
    public void OrderDelete(String url, Map<String,String> map){
        orderDeleteModle.OrderDelete(url,map,orderDeleteModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
