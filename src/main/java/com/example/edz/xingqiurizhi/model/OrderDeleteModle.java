/*
 * Sends an order-delete request through the API service that NetManager provides for baseURl, and
 * passes the resulting OrderDeleteBean or the failure back to an OrderDeleteModelView. The call is
 * subscribed on the RxJava io scheduler, so the request work stays off the calling thread. Its
 * events are observed on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.OrderDeleteModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class OrderDeleteModle extends BaseModel {
    /**
     * The view is final because the anonymous Observer below captures it. stringMap is passed
     * straight to the API method as the request parameters.
     */
    public void OrderDelete(String baseURl, Map<String, String> stringMap, final OrderDeleteModelView orderDeleteModelView) {
        NetManager.getInstance(baseURl).Apiservice().OrderDelete(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(OrderDeleteBean orderDeleteBean) {
                        orderDeleteModelView.onNext(orderDeleteBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        orderDeleteModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
