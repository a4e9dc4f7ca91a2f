/*
 * Posts the caller's map to Apiservice().ConfirmOrder and delivers the ConfirmOrderBean reply or
 * the failure to a ConfirmOrderModelView. The request is subscribed on RxJava's io scheduler and
 * observed on the Android main thread, so the view can update UI directly. Each confimOrder call
 * starts a new request; completion is only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ConfirmOrderModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ConfimOrderModle extends BaseModel {

    public void confimOrder(String BaseUrl, Map<String,String> map,
                            final ConfirmOrderModelView confirmOrderModelView) {

        // The map is passed through untouched; nothing here adds or checks parameters.
        NetManager.getInstance(BaseUrl).Apiservice().ConfirmOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<ConfirmOrderBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {

                        // Runs on the main thread because of the observeOn above, with the reply
                        // exactly as the service produced it.
                        confirmOrderModelView.onNext(confirmOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        confirmOrderModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
