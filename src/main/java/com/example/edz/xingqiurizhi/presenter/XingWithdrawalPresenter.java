/*
 * Requests a XingWithdrawal. XingWithdrawal passes the url and map to XingWithdrawalModle together
 * with a callback, which forwards the WithdrawalBean result or a Throwable to XingWithdrawalView.
 * No field changes after construction.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.WithdrawalBean;
import com.example.edz.xingqiurizhi.model.XingWithdrawalModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.XingWithdrawalModelView;
import com.example.edz.xingqiurizhi.view.XingWithdrawalView;

import java.util.Map;

public class XingWithdrawalPresenter implements BasePresenter {
    private XingWithdrawalView xingWithdrawalView;
    private XingWithdrawalModle xingWithdrawalModle;
    /**
     * onNext passes the bean through as received, leaving any checking of its contents to
     * showMsgXingWithdrawal.
     */
    private XingWithdrawalModelView xingWithdrawalModelView=new XingWithdrawalModelView() {
        @Override
        public void onNext(WithdrawalBean withdrawalBean) {
            xingWithdrawalView.showMsgXingWithdrawal(withdrawalBean);
        }

        @Override
        public void onError(Throwable e) {
            xingWithdrawalView.showErrowXingWithdrawal(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public XingWithdrawalPresenter(XingWithdrawalView view){
       xingWithdrawalModle=new XingWithdrawalModle();
       xingWithdrawalView=view;

    }
    public void XingWithdrawal(String url, Map<String,String>map){
        xingWithdrawalModle.XingWithdrawal( url, map,xingWithdrawalModelView);
    }
    /**
     * Attach and destroy are no-ops, so the presenter keeps its view for as long as the presenter
     * itself lives.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
