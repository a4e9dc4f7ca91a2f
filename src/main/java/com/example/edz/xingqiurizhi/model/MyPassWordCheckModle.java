/*
 * Sends the MyPassWordCheck request with the given map and relays the MyPasswordCheckBean or the
 * thrown error to a MyPassWordCheckModelView. NetManager provides the Apiservice for the url.
 * subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and
 * observeOn(AndroidSchedulers.mainThread()) returns results to it.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPassWordCheckModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPassWordCheckModle extends BaseModel {
    /**
     * The map's keys and values are forwarded untouched. Any check on their content happens in the
     * service, not here.
     */
    public void MyPassWordCheck(String url, Map<String, String> map, final MyPassWordCheckModelView myPassWordCheckModelView){
        NetManager.getInstance(url).Apiservice().MyPassWordCheck(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPasswordCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPasswordCheckBean myPasswordCheckBean) {
                        myPassWordCheckModelView.onNext(myPasswordCheckBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // Network and parsing failures both surface here, after being logged, as
                        // the single Throwable the view receives.
                        myPassWordCheckModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
