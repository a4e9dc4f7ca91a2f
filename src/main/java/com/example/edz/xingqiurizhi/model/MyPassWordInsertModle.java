/*
 * Submits the MyPassWordInsert request with the given map and reports the MyPasswordInsertBean or
 * the failure to a MyPassWordInsertModelView. NetManager supplies the Apiservice for the url. The
 * network work is subscribed on the io scheduler, and all observer callbacks run on the Android
 * main thread after observeOn.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPassWordInsertModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPassWordInsertModle extends BaseModel {
    /**
     * The Disposable passed to onSubscribe is dropped, so the caller cannot cancel the request.
     * The view is reached only through onNext or onError.
     */
    public void MyPassWordInsert(String url, Map<String, String> map, final MyPassWordInsertModelView myPassWordInsertModelView){
        NetManager.getInstance(url).Apiservice().MyPassWordInsert(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPasswordInsertBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPasswordInsertBean myPasswordInsertBean) {
                        myPassWordInsertModelView.onNext(myPasswordInsertBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // The error is logged and then passed on. With Rx, no onComplete follows
                        // an onError.
                        myPassWordInsertModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
