/*
 * Calls Apiservice().cartInsert with the caller's map, running the request on RxJava's io
 * scheduler and delivering the result on the Android main thread to a CartInsertModelView. Only
 * onNext and onError reach the view; subscription and completion are just logged. Every call to
 * cartInsert starts its own request.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CartInsertBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CartInsertModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CartInsertModle extends BaseModel {
    public void cartInsert(String BaseUrl, Map<String,String> map,
                           final CartInsertModelView cartInsertModelView) {

        // Because observeOn comes before subscribe, every callback below runs on the main thread,
        // so the view may update UI without switching threads itself.
        NetManager.getInstance(BaseUrl).Apiservice().cartInsert(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CartInsertBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is not kept, so this class cannot cancel a request once
                        // it is sent.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CartInsertBean cartInsertBean) {

                        cartInsertModelView.onNext(cartInsertBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        cartInsertModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
