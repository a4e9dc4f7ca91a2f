/*
 * Requests a HomePool result through NetManager's homePool call and passes it to a
 * HomePoolModelView. The token goes to getInstance and the map to the API method; the request runs
 * on the io scheduler and results come back on the Android main thread. Only onNext and onError
 * reach the view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.HomePoolModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   首页池
 */

public class HomePoolModle extends BaseModel {
    public void homePool(String token, Map<String, String> mapBody, final HomePoolModelView homePoolModelView){
        NetManager.getInstance(token).Apiservice().homePool(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePool>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(HomePool homePool) {
                        // Each emitted HomePool is forwarded unchanged; the observer does no
                        // filtering or transformation.
                        homePoolModelView.onNext(homePool);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        // Forwarded after logging, so the view receives the same Throwable that
                        // was logged.
                        homePoolModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
