/*
 * Posts the caller's map to Apiservice().CreatOrder and forwards the CreatOrderBean reply or the
 * error to a CreatOrderModelView. The request is subscribed on RxJava's io scheduler and observed
 * on the Android main thread. Only onNext and onError reach the view; the other two events are
 * logged with Log.e.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CreatOrderBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CreatOrderModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CreatOrderModle extends BaseModel {

    public void creatOrder(String BaseUrl, Map<String,String> map,
                           final CreatOrderModelView creatOrderModelView) {

        // Each call to creatOrder builds and subscribes a new chain, so two calls send two
        // requests.
        NetManager.getInstance(BaseUrl).Apiservice().CreatOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CreatOrderBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CreatOrderBean creatOrderBean) {

                        creatOrderModelView.onNext(creatOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The view receives the Throwable after its class and message are logged.
                        creatOrderModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
