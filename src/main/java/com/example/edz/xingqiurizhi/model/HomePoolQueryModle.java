/*
 * Runs the homePoolQuery request through NetManager with a token and a string map and delivers
 * each HomePoolQueryBean to a HomePoolQueryModelView. The work starts on the io scheduler while
 * every callback runs on the main thread, so the view can update widgets directly. Subscription
 * and completion only log; success and failure are forwarded.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.HomePoolQueryModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述    首页池查询
 */

public class HomePoolQueryModle extends BaseModel {
    /**
     * The caller supplies the view; it is captured as final so the anonymous observer can still
     * use it after this method has returned.
     */
    public void homePoolQuery(String token, Map<String, String> mapBody, final HomePoolQueryModelView homePoolQueryModelView){
        NetManager.getInstance(token).Apiservice().homePoolQuery(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePoolQueryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(HomePoolQueryBean homePoolQueryBean) {
                        homePoolQueryModelView.onNext(homePoolQueryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        homePoolQueryModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The end of the stream is logged, but the view is not told.
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
