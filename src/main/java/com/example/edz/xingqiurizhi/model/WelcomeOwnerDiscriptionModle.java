/*
 * Calls WelcomeOwnerDiscription on the service that NetManager builds for the url, with the map as
 * parameters. It hands the WelcomeOwnerDiscriptionBean reply, or the failure, to a
 * WelcomeOwnerDiscriptionModelView. Work happens on the IO scheduler, callbacks happen on the main
 * thread, and subscription and completion are only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.WelcomeOwnerDiscriptionModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WelcomeOwnerDiscriptionModle extends BaseModel {

    /**
     * Returns without waiting. A view passed here is invoked later from the main thread, either
     * once per emitted bean or once with the error.
     */
    public void WelcomeOwnerDiscription(String url, Map<String,String> map, final WelcomeOwnerDiscriptionModelView welcomeOwnerDiscriptionModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .WelcomeOwnerDiscription(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WelcomeOwnerDiscriptionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(WelcomeOwnerDiscriptionBean value) {
                        welcomeOwnerDiscriptionModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error before reporting it. The view receives the original
                        // throwable unchanged and may inspect its type.
                        Log.e("onError",e.toString());
                        welcomeOwnerDiscriptionModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
