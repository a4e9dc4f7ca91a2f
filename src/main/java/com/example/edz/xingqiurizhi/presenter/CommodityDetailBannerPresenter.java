/*
 * Forwards a commodityDetailBanner request to a CommodityDetailBannerModle and gives the reply to
 * a CommodityDetailBannerView. The presenter keeps one model and one callback.
 * commodityDetailBanner passes the callback along with the url and map. The callback hands a
 * CommondityDetailBannerBean to showMsgCommodityDetailBanner and a Throwable to
 * showErrowCommodityDetailBanner.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;
import com.example.edz.xingqiurizhi.model.CommodityDetailBannerModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CommodityDetailBannerModelView;
import com.example.edz.xingqiurizhi.view.CommodityDetailBannerView;

import java.util.Map;

public class CommodityDetailBannerPresenter implements BasePresenter {
    private CommodityDetailBannerView commodityDetailBannerView;
    /**
     * It is constructed before the constructor body sets commodityDetailBannerView, but it reads
     * that field only when invoked, so the stored view is used. A null view surfaces as a
     * NullPointerException at that point.
     */
    private CommodityDetailBannerModelView commodityDetailBannerModelView=new CommodityDetailBannerModelView() {
        @Override
        public void onNext(CommondityDetailBannerBean commondityDetailBannerBean) {
            commodityDetailBannerView.showMsgCommodityDetailBanner(commondityDetailBannerBean);
        }

        @Override
        public void onError(Throwable t) {
            commodityDetailBannerView.showErrowCommodityDetailBanner(t);
        }

        @Override
        public void onComplete() {

        }


        @Override
        public void onSubscribe() {

        }

    };

    private CommodityDetailBannerModle commodityDetailBannerModle=new CommodityDetailBannerModle();

    public CommodityDetailBannerPresenter(CommodityDetailBannerView commodityDetailBannerView) {
        this.commodityDetailBannerView = commodityDetailBannerView;
    }

    /**
     * Arguments pass through unchanged, and all calls share one callback, so every reply reaches
     * the same view.
     */
    public void commodityDetailBanner(String url, Map<String,String> map){
        commodityDetailBannerModle.commodityDetailBanner(url,map,commodityDetailBannerModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
