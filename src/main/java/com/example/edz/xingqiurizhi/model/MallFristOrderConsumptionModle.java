/*
 * Queries through NetManager's MallFirstOrderConsumption call with a token and a string map and
 * forwards each MallFirstOrderConsumption result to a MallFristOrderConsumptionModelView. The
 * request runs on the io scheduler; the four observer callbacks run on the Android main thread, so
 * the view may update the UI directly. Only onNext and onError reach the view; onSubscribe and
 * onComplete just log.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MallFristOrderConsumptionModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 商城首单消费查询
 */


public class MallFristOrderConsumptionModle extends BaseModel {
    /**
     * Returns as soon as the subscription is made; the outcome reaches the view later through the
     * observer below, not through a return value.
     */
    public void MallFristOrderConsumption(String token, Map<String, String> mapBody, final MallFristOrderConsumptionModelView mallFristOrderConsumptionModelView){
        NetManager.getInstance(token).Apiservice().MallFirstOrderConsumption(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallFirstOrderConsumption>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(MallFirstOrderConsumption mallFirstOrderConsumption) {
                        mallFristOrderConsumptionModelView.onNext(mallFirstOrderConsumption);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        // The error is logged with its toString text and then forwarded unchanged.
                        mallFristOrderConsumptionModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
