/*
 * Fetches first-order consumption data from a FristOrderConsumptionModle and shows it on a
 * FristOrderConsumptionView. fristOrderConsumption calls the model's FristOrderConsumption with
 * the url, the map and the callback field. The callback sends a FirstOrderConsumptionBean to
 * showMsgFristOrderConsumption and a Throwable to showErrowFristOrderConsumption.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;
import com.example.edz.xingqiurizhi.model.FristOrderConsumptionModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.FristOrderConsumptionModelView;
import com.example.edz.xingqiurizhi.view.FristOrderConsumptionView;

import java.util.Map;

public class FristOrderConsumptionPresenter implements BasePresenter {
    private FristOrderConsumptionView fristOrderConsumptionView;
    private FristOrderConsumptionModle fristOrderConsumptionModle;

    /**
     * The only link back to the view. onSubscribe and onComplete are empty, so the view learns
     * nothing of a request starting or ending apart from its result or error.
     */
    private FristOrderConsumptionModelView fristOrderConsumptionModelView=new FristOrderConsumptionModelView() {
        @Override
        public void onNext(FirstOrderConsumptionBean firstOrderConsumptionBean) {
            fristOrderConsumptionView.showMsgFristOrderConsumption(firstOrderConsumptionBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            fristOrderConsumptionView.showErrowFristOrderConsumption(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public FristOrderConsumptionPresenter(FristOrderConsumptionView fristOrderConsumptionView) {
        this.fristOrderConsumptionModle=new FristOrderConsumptionModle();
        this.fristOrderConsumptionView = fristOrderConsumptionView;
    }

    /**
     * Returns at once with nothing; the result comes later through the callback.
     */
    public void fristOrderConsumption(String url, Map<String, String> requestparam){
        fristOrderConsumptionModle.FristOrderConsumption(url,requestparam,fristOrderConsumptionModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
