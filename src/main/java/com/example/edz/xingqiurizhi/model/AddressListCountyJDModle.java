/*
 * Fetches county address data through NetManagerJD for the given base URL and forwards each
 * AddressJDBean, or the error, to an AddressListCountyModelView. The network work runs on the io
 * scheduler, and callbacks arrive on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerJD;
import com.example.edz.xingqiurizhi.view.AddressListCountyModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddressListCountyJDModle extends BaseModel {

    /**
     * Starts the request by subscribing and returns before the response; the map becomes the
     * request parameters.
     */
    public void getCounty(String baseUrl, Map<String, String> map, final AddressListCountyModelView addressListCountyModelView) {

        NetManagerJD.getInstance(baseUrl).Apiservice().getCounty(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddressJDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AddressJDBean queryBean) {
                        addressListCountyModelView.onNext(queryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressListCountyModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
