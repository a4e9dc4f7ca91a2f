/*
 * Sends a request built from a token and a string map through NetManager and passes each
 * FirstOrderConsumptionBean it returns to a view callback. The request is subscribed on the RxJava
 * io scheduler and its results are observed on the Android main thread, so the view may touch the
 * UI directly. Only the view's onNext and onError are ever called; subscription and completion are
 * only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.FristOrderConsumptionModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 一级卡时间查询
 */

public class FristOrderConsumptionModle extends BaseModel {
    /**
     * Returns right after subscribing, before any response arrives; the view must be non-null
     * because every forwarding callback below calls it.
     */
    public void FristOrderConsumption(String token, Map<String, String> mapBody, final FristOrderConsumptionModelView fristOrderConsumptionModelView){
        NetManager.getInstance(token).Apiservice().firstOrderConsumption(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirstOrderConsumptionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(FirstOrderConsumptionBean firstOrderConsumptionBean) {
                        fristOrderConsumptionModelView.onNext(firstOrderConsumptionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        fristOrderConsumptionModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
