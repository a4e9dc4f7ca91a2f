/*
 * Sends a card-binding request through the NetManagerHeLiBao instance for the given base URL and
 * forwards the BindCardRequestBean, or the error, to a BindCardRequestModelView. The request is
 * subscribed on the io scheduler and observed on the Android main thread, so the view is called on
 * the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerHeLiBao;
import com.example.edz.xingqiurizhi.view.BindCardRequestModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BindCardRequestModle extends BaseModel {
    /**
     * Starts the request and returns at once; the response comes back later through the observer
     * below, and the map is sent as the parameters.
     */
    public void BindCardRequest(String baseUrl,  Map<String, String> map, final BindCardRequestModelView bindCardRequestModelView){

        NetManagerHeLiBao.getInstance(baseUrl).Apiservice().BindCardRequest(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<BindCardRequestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(BindCardRequestBean bindCardRequestBean) {
                        bindCardRequestModelView.onNext(bindCardRequestBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before the view is told, so it is recorded even if
                        // the view's handler throws.
                        Log.e("onError", e.toString());
                        bindCardRequestModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged and is not passed to the view.
                        Log.e("onComplete", "onComplete");
                    }
                });

    }
}
