/*
 * Passes a CoinMallCoinRecharge request to a CoinMallCoinRechargeModle and shows the outcome on a
 * CoinMallCoinRechargeView. The presenter owns a single model and a single callback.
 * CoinMallCoinRecharge gives both to the model together with the url and map. The callback
 * forwards a CoinMallCoinRechargeBean to showMsgCoinMallCoinRecharge or a Throwable to
 * showErrowCoinMallCoinRecharge.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;
import com.example.edz.xingqiurizhi.model.CoinMallCoinRechargeModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CoinMallCoinRechargeModelView;
import com.example.edz.xingqiurizhi.view.CoinMallCoinRechargeView;

import java.util.Map;

public class CoinMallCoinRechargePresenter implements BasePresenter {
    /**
     * This view is the only receiver of callback results; it is assigned once, in the constructor.
     */
    private CoinMallCoinRechargeView coinMallCoincRechargeView;
    /**
     * The callback reads coinMallCoincRechargeView at call time, not when it is built, so
     * initialising it before the constructor is harmless.
     */
    private CoinMallCoinRechargeModelView coinMallCoinRechargeModelView=new CoinMallCoinRechargeModelView() {
        @Override
        public void onNext(CoinMallCoinRechargeBean coinMallCoinRechargeBean) {
            coinMallCoincRechargeView.showMsgCoinMallCoinRecharge(coinMallCoinRechargeBean);
        }

        @Override
        public void onError(Throwable t) {
            coinMallCoincRechargeView.showErrowCoinMallCoinRecharge(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private CoinMallCoinRechargeModle coinMallCoinRechargeModle=new CoinMallCoinRechargeModle();

    public CoinMallCoinRechargePresenter(CoinMallCoinRechargeView coinMallCoincRechargeView) {
        this.coinMallCoincRechargeView = coinMallCoincRechargeView;
    }

    /**
     * Each call reuses the same callback, so several recharge calls all report to this one view.
     */
    public void CoinMallCoinRecharge(String url, Map<String,String> map){
        coinMallCoinRechargeModle.CoinMallCoinRecharge(url,map,coinMallCoinRechargeModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
