/*
 * Hands a CoinMallAdd request to a CoinMallAddModle and relays the reply to a CoinMallAddView.
 * CoinMallAdd gives the model the url, the map and the presenter's single callback. A
 * CoinMallAddBean goes to showMsgCoinMallAdd and a Throwable goes to showErrowCoinMallAdd.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;
import com.example.edz.xingqiurizhi.model.CoinMallAddModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CoinMallAddModelView;
import com.example.edz.xingqiurizhi.view.CoinMallAddView;

import java.util.Map;

public class CoinMallAddPresenter implements BasePresenter {
    private CoinMallAddView coinMallAddView;
    /**
     * This field is created before the constructor body runs, but it reads coinMallAddView only
     * when invoked, so it uses the stored view.
     */
    private CoinMallAddModelView coinMallAddModelView=new CoinMallAddModelView() {
        @Override
        public void onNext(CoinMallAddBean coinMallAddBean) {
            coinMallAddView.showMsgCoinMallAdd(coinMallAddBean);
        }

        @Override
        public void onError(Throwable t) {
            coinMallAddView.showErrowCoinMallAdd(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private CoinMallAddModle coinMallAddModle=new CoinMallAddModle();

    public CoinMallAddPresenter(CoinMallAddView coinMallAddView) {
        this.coinMallAddView = coinMallAddView;
    }

    /**
     * The arguments go to the model unchanged, and repeated calls share one callback.
     */
    public void CoinMallAdd(String url, Map<String,String> map){
        coinMallAddModle.CoinMallAdd(url,map,coinMallAddModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
