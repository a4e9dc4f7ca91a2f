/*
 * Posts the caller's parameter map through Apiservice().CoinMallCoinRecharge and hands the outcome
 * to a CoinMallCoinRechargeModelView: the reply bean to its onNext, any failure to its onError.
 * The request is subscribed on RxJava's io scheduler and observed on the Android main thread, so
 * both view callbacks run on the UI thread. Completion is logged and not forwarded.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CoinMallCoinRechargeModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CoinMallCoinRechargeModle extends BaseModel {

    public void CoinMallCoinRecharge(String BaseUrl, Map<String,String> map,
                                     final CoinMallCoinRechargeModelView coinMallCoinRechargeModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().CoinMallCoinRecharge(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CoinMallCoinRechargeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Nothing keeps this Disposable, so the request cannot be cancelled from
                        // here if the screen goes away.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CoinMallCoinRechargeBean getRechargeBean) {

                        coinMallCoinRechargeModelView.onNext(getRechargeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        coinMallCoinRechargeModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The view learns of success only through onNext; nothing tells it the
                        // stream has ended.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
