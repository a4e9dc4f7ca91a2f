/*
 * Sends a shopCarDelete request built from the map through the service that NetManager returns for
 * the url. The ShopCarDeleteBean reply, or any failure, goes to a ShopCarDeleteModelView.
 * Scheduling keeps the network work off the main thread and the callbacks on it.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ShopCarDeleteModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShopCarDeleteModle extends BaseModel {

    /**
     * Returns immediately. Whether the delete succeeded is known only when the view's onNext or
     * onError runs.
     */
    public void shopCarDelete(String url, Map<String,String> map, final ShopCarDeleteModelView shopCarDeleteModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .shopCarDelete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCarDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(ShopCarDeleteBean value) {
                        shopCarDeleteModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        shopCarDeleteModelView.onError(e);
                    }

                    // Completion is only logged. The view gets no separate signal when the stream
                    // ends after a successful reply.
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
