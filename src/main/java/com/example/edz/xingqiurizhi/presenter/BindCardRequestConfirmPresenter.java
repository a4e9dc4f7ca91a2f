/*
 * Passes a BindCardRequestConfirm call to a BindCardRequestConfirmModle and reports the outcome to
 * the BindCardRequestConfirmView given at construction. The presenter keeps one model and one
 * callback for its whole life. The callback sends a BindCardRequestConfirmBean to
 * showMsgBindCardRequestConfirm and a Throwable to showErrowBindCardRequestConfirm, and ignores
 * completion and subscription.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;
import com.example.edz.xingqiurizhi.model.BindCardRequestConfirmModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.BindCardRequestConfirmModelView;
import com.example.edz.xingqiurizhi.view.BindCardRequestConfirmView;

import java.util.Map;

public class BindCardRequestConfirmPresenter implements BasePresenter {
    private BindCardRequestConfirmView bindCardRequestConfirmView;
    /**
     * This field initializer runs before the constructor assigns the view. That is harmless,
     * because the callback reads bindCardRequestConfirmView only at the moment the model invokes
     * it.
     */
    private BindCardRequestConfirmModelView bindCardRequestConfirmModelView=new BindCardRequestConfirmModelView() {
        @Override
        public void onNext(BindCardRequestConfirmBean bindCardRequestConfirmBean) {
            bindCardRequestConfirmView.showMsgBindCardRequestConfirm(bindCardRequestConfirmBean);
        }

        @Override
        public void onError(Throwable t) {

            bindCardRequestConfirmView.showErrowBindCardRequestConfirm(t);
        }


        @Override
        public void onComplete() {

        }


        @Override
        public void onSubscribe() {

        }

    };

    private BindCardRequestConfirmModle bindCardRequestConfirmModle=new BindCardRequestConfirmModle();

    public BindCardRequestConfirmPresenter(BindCardRequestConfirmView bindCardRequestConfirmView) {
        this.bindCardRequestConfirmView = bindCardRequestConfirmView;
    }

    /**
     * Every call hands the model the same callback, so all replies, successful or failed, reach
     * this one view.
     */
    public void BindCardRequestConfirm(String url,Map<String,String> map){
        bindCardRequestConfirmModle.BindCardRequestConfirm(url,map,bindCardRequestConfirmModelView);
    }
    /**
     * No attach or destroy work is done here; the view reference is set only in the constructor.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
