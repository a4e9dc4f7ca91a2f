/*
 * Sends the MyPassWordUpdate request with the given map and delivers the MyPasswordUpdateBean or
 * the failure to a MyPassWordUpDateModelView. NetManager provides the Apiservice for the url. Work
 * is subscribed on the io scheduler and observed on the Android main thread, so both view
 * callbacks run on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPassWordUpDateModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPassWordUpDateModle extends BaseModel {
    /**
     * Fire and forget. No Disposable is kept, and the result is known only when the view's onNext
     * or onError is called.
     */
    public void MyPassWordUpDate(String url, Map<String, String> map, final MyPassWordUpDateModelView myPassWordUpDateModelView){
        NetManager.getInstance(url).Apiservice().MyPassWordUpdate(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPasswordUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPasswordUpdateBean myPasswordUpdateBean) {
                        myPassWordUpDateModelView.onNext(myPasswordUpdateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // Failures are logged, then forwarded as the one terminal event the view
                        // receives for this request.
                        myPassWordUpDateModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
