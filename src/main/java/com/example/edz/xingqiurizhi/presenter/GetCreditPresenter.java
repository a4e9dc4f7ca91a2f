/*
 * Pairs one GetCreditModle with one reusable callback. GetCredit passes the url and parameters to
 * the model, and the callback's onNext and onError are the only routes back to the view.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.model.GetCreditModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GetCreditModelView;
import com.example.edz.xingqiurizhi.view.GetCreditView;

import java.util.Map;

/**
 * Grants credit (coins) for an action through GetCreditModle and hands the GetCreditBean or
 * error to GetCreditView.
 */
public class GetCreditPresenter implements BasePresenter {
    private GetCreditView getCreditView;
    /**
     * This field is initialised before the constructor body runs. The callback reads getCreditView
     * only when a result arrives, so it reaches the view assigned in the constructor. A null view
     * would make either forward throw NullPointerException.
     */
    private GetCreditModelView getCreditModelView=new GetCreditModelView() {
        @Override
        public void onNext(GetCreditBean getCreditBean) {
            getCreditView.showMsgGetCredit(getCreditBean);
        }

        @Override
        public void onError(Throwable t) {
            getCreditView.showErrowGetCredit(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private GetCreditModle getCreditModle=new GetCreditModle();

    public GetCreditPresenter(GetCreditView getCreditView) {
        this.getCreditView = getCreditView;
    }

    /**
     * Every call gives the model the same callback object, so results from repeated calls all land
     * on the one view.
     */
    public void GetCredit(String url, Map<String,String> map){
        getCreditModle.getCredit(url,map,getCreditModelView);
    }

    /**
     * Both lifecycle hooks are empty: nothing is prepared on attach, and the view reference is
     * kept after destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
