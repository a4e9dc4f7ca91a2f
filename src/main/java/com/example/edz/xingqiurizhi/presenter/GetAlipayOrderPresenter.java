/*
 * Requests an Alipay order through a GetAlipayOrderModle and passes the reply to a
 * GetAlipayOrderView. getAlipayOrder gives the model the url, the string map and the presenter's
 * callback. The callback forwards a GetAlipayOrderBean to showMsgGetAlipayOrder and a Throwable to
 * showErrowGetAlipayOrder.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.model.GetAlipayOrderModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GetAlipayOrderModelView;
import com.example.edz.xingqiurizhi.view.GetAlipayOrderView;

import java.util.Map;

public class GetAlipayOrderPresenter implements BasePresenter {

    private GetAlipayOrderView getAlipayOrderView;
    private GetAlipayOrderModle getAlipayOrderModle;
    private GetAlipayOrderModelView getAlipayOrderModelView=new GetAlipayOrderModelView() {
        @Override
        public void onNext(GetAlipayOrderBean getAlipayOrderBean) {
            getAlipayOrderView.showMsgGetAlipayOrder(getAlipayOrderBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            getAlipayOrderView.showErrowGetAlipayOrder(e);
        }

        // Empty, so the view gets no separate completion signal from this callback.
        @Override
        public void onComplete() {

        }
    };

    /**
     * One model per presenter, created here and used by every getAlipayOrder call.
     */
    public GetAlipayOrderPresenter(GetAlipayOrderView getAlipayOrderView) {
        getAlipayOrderModle=new GetAlipayOrderModle();
        this.getAlipayOrderView = getAlipayOrderView;
    }

    public void getAlipayOrder(String url, Map<String, String> requestparam){
        getAlipayOrderModle.getAlipayOrder(url,requestparam,getAlipayOrderModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
