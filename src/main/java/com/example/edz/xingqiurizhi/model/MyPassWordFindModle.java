/*
 * Runs the MyPassWordFind call with the caller's parameters and forwards the MyPassWordFindBean or
 * the error to a MyPassWordFindModelView. The Apiservice comes from NetManager for the given url.
 * The request is performed on the io scheduler, and the results are observed on the Android main
 * thread so the view can react in UI code.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPassWordFindModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPassWordFindModle extends BaseModel {
    /**
     * Returns immediately. The view must stay valid until onNext or onError is called on it, since
     * the observer holds it until then.
     */
    public void MyPassWordFind(String url, Map<String, String> map, final MyPassWordFindModelView myPassWordFindModelView){
        NetManager.getInstance(url).Apiservice().MyPassWordFind(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPassWordFindBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPassWordFindBean myPassWordFindBean) {
                        myPassWordFindModelView.onNext(myPassWordFindBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        myPassWordFindModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The terminal completion signal is logged but not passed on.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
