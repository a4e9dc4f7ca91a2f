/*
 * Fetches province address data through NetManagerJD for the given base URL and hands each
 * AddressJDBean to an AddressListModelView on the Android main thread. Unlike the sibling city,
 * county and town models, an exception thrown by the view while handling the data is caught and
 * sent to the view's own onError.
 */
package com.example.edz.xingqiurizhi.model;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerJD;
import com.example.edz.xingqiurizhi.view.AddressListModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Modle获取省份列表数据
 */
public class AddressListJDModle extends BaseModel {
    /**
     * Subscribes and returns immediately; the map is used as the request parameters.
     */
    public void getProvince(String baseUrl, Map<String, String> map, final AddressListModelView dddressListModelView) {

        NetManagerJD.getInstance(baseUrl).Apiservice().getProvince(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddressJDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AddressJDBean queryBean) {
                        // If the view's onNext throws, for example on an unexpected field in the
                        // bean, the exception goes to the view's onError and does not reach
                        // RxJava.
                        try {
                            dddressListModelView.onNext(queryBean);
                        } catch (Exception e) {
                            dddressListModelView.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dddressListModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
