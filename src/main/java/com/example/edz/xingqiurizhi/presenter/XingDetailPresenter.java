/*
 * Loads XingDetail data. xingDetail calls the model's XingDetai with the url, map and callback,
 * and the callback passes a CreditDetailBean to showMsgXingDetail or an error to
 * showErrowXingDetail.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CreditDetailBean;
import com.example.edz.xingqiurizhi.model.XingDetailModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.XingDetailModelView;
import com.example.edz.xingqiurizhi.view.XingDetailView;

import java.util.Map;

public class XingDetailPresenter implements BasePresenter {
    private XingDetailView xingDetailView;
    private XingDetailModle xingDetailModle;
    private XingDetailModelView xingDetailModelView=new XingDetailModelView() {
        @Override
        public void onNext(CreditDetailBean creditDetailBean) {
            xingDetailView.showMsgXingDetail(creditDetailBean);
        }

        @Override
        public void onError(Throwable e) {
            xingDetailView.showErrowXingDetail(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    /**
     * The order of these two assignments does not matter. The model is not used until xingDetail
     * runs, and the callback reads the view only when an event arrives.
     */
    public XingDetailPresenter(XingDetailView view){
        xingDetailModle=new XingDetailModle();
        xingDetailView=view;

    }
    public void xingDetail(String url, Map<String,String>map){
        xingDetailModle.XingDetai( url,map, xingDetailModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
