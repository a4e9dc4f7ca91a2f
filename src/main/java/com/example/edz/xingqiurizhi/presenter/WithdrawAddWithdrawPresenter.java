/*
 * Submits a withdraw request. withdrawAddWithdraw passes the url and map to the model's
 * WithdrawAddWithdraw along with a callback, and the callback hands the WithdrawAddWithdrawBean or
 * the error to WithdrawAddWithdrawView. Nothing here checks the map, so the caller must put in any
 * keys the request needs.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;
import com.example.edz.xingqiurizhi.model.WithdrawAddWithdrawModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.WithdrawAddWithdrawModelView;
import com.example.edz.xingqiurizhi.view.WithdrawAddWithdrawView;

import java.util.Map;

public class WithdrawAddWithdrawPresenter implements BasePresenter {
    private WithdrawAddWithdrawView withdrawAddWithdrawView;
    private WithdrawAddWithdrawModle withdrawAddWithdrawModle;
    /**
     * Only the success and error events are forwarded. onComplete and onSubscribe are empty, so
     * the view gets exactly what the model reports through onNext and onError.
     */
    private WithdrawAddWithdrawModelView withdrawAddWithdrawModelView=new WithdrawAddWithdrawModelView() {
        @Override
        public void onNext(WithdrawAddWithdrawBean withdrawAddWithdrawBean) {
            withdrawAddWithdrawView.showMsgWithdrawAddWithdraw(withdrawAddWithdrawBean);
        }

        @Override
        public void onError(Throwable e) {
            withdrawAddWithdrawView.showErrowWithdrawAddWithdraw(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public WithdrawAddWithdrawPresenter(WithdrawAddWithdrawView view){
        withdrawAddWithdrawModle=new WithdrawAddWithdrawModle();
        withdrawAddWithdrawView=view;
    }
    public void withdrawAddWithdraw(String url, Map<String,String>map){
        withdrawAddWithdrawModle.WithdrawAddWithdraw( url,map, withdrawAddWithdrawModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
