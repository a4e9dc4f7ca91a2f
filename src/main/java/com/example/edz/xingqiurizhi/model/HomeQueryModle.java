/*
 * Fetches a HomeQueryBean through NetManager's homeJingPin call with the given token and map and
 * hands it to a HomeQueryModelView. The API method used is homeJingPin, not one named after this
 * class or method. The network work is subscribed on the io scheduler and observed on the main
 * thread; only results and errors are passed on.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.HomeQueryBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.HomeQueryModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   首页JingPinModle
 */

public class HomeQueryModle extends BaseModel {
    public void homeQuery(String token, Map<String, String> mapBody, final HomeQueryModelView homeQueryModelView){
        NetManager.getInstance(token).Apiservice().homeJingPin(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeQueryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Logging only; the Disposable is not stored, so the request cannot be
                        // disposed from this class.
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(HomeQueryBean homeQueryBean) {
                        homeQueryModelView.onNext(homeQueryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error text, then forwards the Throwable.
                        Log.e("onError", e.toString() );
                        homeQueryModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
