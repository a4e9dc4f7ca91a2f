/*
 * Sends the map through ValidationSend on the service that NetManager provides for the url. The
 * ValidationSendBean reply, or any error, is passed to a ValidationSendModelView. The network call
 * runs on the IO scheduler, and delivery happens on the main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ValidationSendBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ValidationSendModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ValidationSendModle extends BaseModel {

    /**
     * Callers must use the spelling VakidationSend. The method returns at once, and
     * vlidationSendModelView receives the outcome later.
     */
    public void VakidationSend(String url, Map<String, String> map, final ValidationSendModelView vlidationSendModelView) {
        NetManager.getInstance(url)
                .Apiservice()
                .ValidationSend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidationSendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(ValidationSendBean value) {
                        vlidationSendModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        vlidationSendModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
