/*
 * Sends a request, made of a url and a string map, to a ConfimOrderModle and routes the answer to
 * a ConfimOrderView. The model receives the presenter's callback object. Its onNext hands the
 * ConfirmOrderBean to showMsgConfimOrder, and its onError hands the Throwable to
 * showErrowConfimOrder. The subscribe, complete and lifecycle hooks do nothing.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.model.ConfimOrderModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ConfimOrderView;
import com.example.edz.xingqiurizhi.view.ConfirmOrderModelView;

import java.util.Map;

public class ConfimOrderPresenter implements BasePresenter {

    private ConfimOrderView confimOrderView;
    private ConfimOrderModle confimOrderModle;
    /**
     * The callback reads confimOrderView when it fires, not when it is built. A null view given to
     * the constructor therefore fails only later, with a NullPointerException on the first result
     * or error.
     */
    private ConfirmOrderModelView confirmOrderModelView=new ConfirmOrderModelView() {
        @Override
        public void onNext(ConfirmOrderBean confirmOrderBean) {
            confimOrderView.showMsgConfimOrder(confirmOrderBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            confimOrderView.showErrowConfimOrder(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public ConfimOrderPresenter(ConfimOrderView confimOrderView) {
        confimOrderModle=new ConfimOrderModle();
        this.confimOrderView = confimOrderView;
    }

    /**
     * Returns nothing; any result arrives later through the callback field.
     */
    public void confimOrder(String url, Map<String, String> requestparam){
        confimOrderModle.confimOrder(url,requestparam,confirmOrderModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
