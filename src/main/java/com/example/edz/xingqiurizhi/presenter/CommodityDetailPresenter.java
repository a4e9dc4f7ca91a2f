/*
 * Sends a commodityDetail request to a CommodityDetailModle and returns the result to a
 * CommodityDetailView. commodityDetail gives the model the url, the map and the presenter's single
 * callback. A CommodityDetailBean goes to showMsgCommodityDetail and a Throwable goes to
 * showErrowCommodityDetail, while completion and subscription produce no view call.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;
import com.example.edz.xingqiurizhi.model.CommodityDetailModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CommodityDetailModelView;
import com.example.edz.xingqiurizhi.view.CommodityDetailView;

import java.util.Map;

public class CommodityDetailPresenter implements BasePresenter {
    private CommodityDetailView commodityDetailView;
    /**
     * The callback reads commodityDetailView when it is invoked, so the view set by the
     * constructor is the one it uses.
     */
    private CommodityDetailModelView commodityDetailModelView=new CommodityDetailModelView() {
        @Override
        public void onNext(CommodityDetailBean commodityDetailBean) {
            commodityDetailView.showMsgCommodityDetail(commodityDetailBean);
        }

        @Override
        public void onError(Throwable t) {
            commodityDetailView.showErrowCommodityDetail(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private CommodityDetailModle commodityDetailModle=new CommodityDetailModle();

    public CommodityDetailPresenter(CommodityDetailView commodityDetailView) {
        this.commodityDetailView = commodityDetailView;
    }

    /**
     * Each call passes the same callback, and the url and map go to the model unchanged.
     */
    public void commodityDetail(String url, Map<String,String> map){
        commodityDetailModle.commodityDetail(url,map,commodityDetailModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
