/*
 * Fetches town-level address data through NetManagerJD for the given base URL and forwards the
 * AddressJDTownBean, or the error, to an AddressListTownModelView. The request runs on the io
 * scheduler and the results are observed on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerJD;
import com.example.edz.xingqiurizhi.view.AddressListTownModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddressListTownJDModle extends BaseModel {

    /**
     * Subscribes immediately and returns before the response; the map is passed through as the
     * request parameters.
     */
    public void getTown(String baseUrl, Map<String, String> map, final AddressListTownModelView addressListTownModelView) {

        NetManagerJD.getInstance(baseUrl).Apiservice().getTown(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddressJDTownBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AddressJDTownBean addressJDTownBean) {
                        // The log line marks each arrival of data before it is handed to the view.
                        Log.e("onNext", "onNext");
                        addressListTownModelView.onNext(addressJDTownBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The error is logged first and then forwarded, so it shows in the log
                        // even if the view ignores it.
                        addressListTownModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged; the view receives nothing for it.
                        Log.e("onComplete", "onComplete");
                    }
                });

    }
}
