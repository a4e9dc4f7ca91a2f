/*
 * Routes a CoinMallList request through a CoinMallListModle to a CoinMallListView. CoinMallList
 * passes the url, the map and the presenter's one callback. The callback delivers a
 * CoinMallListBean to showMsgCoinMallList or a Throwable to showErrowCoinMallList, and does
 * nothing on completion or subscription.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.model.CoinMallListModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CoinMallListModelView;
import com.example.edz.xingqiurizhi.view.CoinMallListView;

import java.util.Map;

public class CoinMallListPresenter implements BasePresenter {
    private CoinMallListView coinMallListView;
    /**
     * Because the view is looked up when the callback fires, the constructor's assignment is used
     * even though this field initializer runs first.
     */
    private CoinMallListModelView coinMallListModelView=new CoinMallListModelView() {
        @Override
        public void onNext(CoinMallListBean coinMallListBean) {
            coinMallListView.showMsgCoinMallList(coinMallListBean);
        }

        @Override
        public void onError(Throwable t) {
            coinMallListView.showErrowCoinMallList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private CoinMallListModle coinMallListModle=new CoinMallListModle();

    public CoinMallListPresenter(CoinMallListView coinMallListView) {
        this.coinMallListView = coinMallListView;
    }

    /**
     * The url and map reach the model unchanged, and every call shares this presenter's callback.
     */
    public void CoinMallList(String url, Map<String,String> map){
        coinMallListModle.CoinMallList(url,map,coinMallListModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
