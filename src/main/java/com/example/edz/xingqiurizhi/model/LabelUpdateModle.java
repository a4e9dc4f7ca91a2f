/*
 * Sends a LabelUpdate request through NetManager with a token and a string map and hands each
 * LabelUpdateBean to a LabelUpdateModelView. The request is subscribed on the io scheduler and
 * observed on the Android main thread. The view gets results and errors; subscription and
 * completion only produce log lines, written at error level.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.LabelUpdateModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 等级刷新
 */

public class LabelUpdateModle extends BaseModel {
    /**
     * Nothing is returned, and each call starts its own request and observer; this class keeps no
     * state between calls.
     */
    public void labelUpdate(String token, Map<String, String> mapBody, final LabelUpdateModelView labelUpdateModelView){
        NetManager.getInstance(token).Apiservice().LabelUpdate(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LabelUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(LabelUpdateBean labelUpdateBean) {
                        labelUpdateModelView.onNext(labelUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        // Terminal: after this, neither onNext nor onComplete will be called for
                        // this request.
                        labelUpdateModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
