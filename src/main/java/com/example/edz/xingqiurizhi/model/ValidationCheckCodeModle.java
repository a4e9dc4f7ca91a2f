/*
 * Passes the map to ValidationCheckCode on the service that NetManager yields for the url. It
 * relays the ValidationCheckCodeBean reply, or the thrown error, to a
 * ValidationCheckCodeModelView. The request runs on the IO scheduler, and the view is called on
 * the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ValidationCheckCodeModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ValidationCheckCodeModle extends BaseModel {

    /**
     * Fire-and-forget from the caller's side. The answer to the check reaches the caller only
     * through the view after this method returns.
     */
    public void ValidationCheckCode(String url, Map<String,String> map, final ValidationCheckCodeModelView validationCheckCodeModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .ValidationCheckCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidationCheckCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(ValidationCheckCodeBean value) {
                        validationCheckCodeModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        validationCheckCodeModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
