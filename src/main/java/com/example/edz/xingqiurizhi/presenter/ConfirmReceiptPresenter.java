/*
 * Forwards a confirm-receipt request, a url plus string parameters, to a ConfirmReceiptAddModle
 * and reports back to a ConfirmReceiptView. One anonymous callback is passed with every call. It
 * delivers a ConfirmReceiptBean to showMsgConfirmReceipt or a Throwable to
 * showErrowConfirmReceipt. onSubscribe, onComplete, onAttach and onDestroy are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;
import com.example.edz.xingqiurizhi.model.ConfirmReceiptAddModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ConfirmReceiptModelView;
import com.example.edz.xingqiurizhi.view.ConfirmReceiptView;

import java.util.Map;

public class ConfirmReceiptPresenter implements BasePresenter {

    private ConfirmReceiptView confirmReceiptView;
    private ConfirmReceiptAddModle confirmReceiptAddModle;
    private ConfirmReceiptModelView confirmReceiptModelView=new ConfirmReceiptModelView() {
        @Override
        public void onNext(ConfirmReceiptBean confirmReceiptBean) {
            confirmReceiptView.showMsgConfirmReceipt(confirmReceiptBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            confirmReceiptView.showErrowConfirmReceipt(e);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The model is created here once and is reused by every ConfirmReceipt call on this presenter.
     */
    public ConfirmReceiptPresenter(ConfirmReceiptView confirmReceiptView) {
        confirmReceiptAddModle=new ConfirmReceiptAddModle();
        this.confirmReceiptView = confirmReceiptView;
    }

    /**
     * Hands over the same callback each time, so replies from overlapping calls reach the view in
     * whatever order the model delivers them.
     */
    public void ConfirmReceipt(String url, Map<String, String> requestparam){
        confirmReceiptAddModle.ConfirmReceipt(url,requestparam,confirmReceiptModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
