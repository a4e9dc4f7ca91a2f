/*
 * Fetches city address data through NetManagerJD for the given base URL and forwards each
 * AddressJDBean, or the error, to an AddressListCityModelView. The request runs on the io
 * scheduler and results are observed on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerJD;
import com.example.edz.xingqiurizhi.view.AddressListCityModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddressListCityJDModle extends BaseModel {

    /**
     * Returns immediately after subscribing; the map is passed through as the request parameters.
     */
    public void getCity(String baseUrl, Map<String, String> map, final AddressListCityModelView addressListCityModelView) {

        NetManagerJD.getInstance(baseUrl).Apiservice().getCity(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddressJDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AddressJDBean queryBean) {
                        addressListCityModelView.onNext(queryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressListCityModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
