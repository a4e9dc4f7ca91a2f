/*
 * Sends an add-address request through the NetManager instance for the given base URL. It passes
 * the resulting AddAddressBean, or the failure, to the caller's AddAddressModelView. The work is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so both view
 * callbacks run on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.AddAddressBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.AddAddressModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddAddressModle extends BaseModel{

    /**
     * Subscribes right away and returns before any result arrives; the map goes to the service
     * unchanged as the request parameters.
     */
    public void addInsert(String baseUrl, Map<String, String> map, final AddAddressModelView addAddressModelView){

        NetManager.getInstance(baseUrl).Apiservice().addInsert(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(AddAddressBean addAddressBean) {
                        addAddressModelView.onNext(addAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // String.valueOf turns a null message into the text "null", because Log.e
                        // does not accept a null message.
                        Log.e("onError", String.valueOf(e.getLocalizedMessage()));
                        Log.e("onError", String.valueOf(e.getMessage()));
                        addAddressModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged, so the view hears nothing beyond onNext and
                        // onError.
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
