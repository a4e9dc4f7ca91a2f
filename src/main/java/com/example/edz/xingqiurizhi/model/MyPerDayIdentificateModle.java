/*
 * Calls the MyPerDayIdentificate endpoint with the caller's map and forwards the
 * MyPerDayIdentificateBean or the error to a MyPerDayIdentificateModelView. The Apiservice comes
 * from NetManager for the given url. subscribeOn sends the request to the io scheduler, and
 * observeOn returns each callback to the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPerDayIdentificateModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPerDayIdentificateModle extends BaseModel {
    /**
     * Void and asynchronous. The caller learns the outcome only through the supplied view, which
     * must not be null, because the observer calls it without a check.
     */
    public void MyPerDayIdentificate(String url, Map<String, String> map, final MyPerDayIdentificateModelView myPerDayIdentificateModelView){
        NetManager.getInstance(url).Apiservice().MyPerDayIdentificate(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPerDayIdentificateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPerDayIdentificateBean myPerDayIdentificateBean) {
                        myPerDayIdentificateModelView.onNext(myPerDayIdentificateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        myPerDayIdentificateModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is logged but not forwarded, so the view cannot tell an empty
                        // stream from one still in flight.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
