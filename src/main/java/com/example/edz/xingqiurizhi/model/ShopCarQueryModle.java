/*
 * Queries shopCarQuery with the given map, via the service that NetManager builds for the url, on
 * the IO scheduler. The ShopCarQuery result, or the error, is passed to a ShopCarQueryModelView on
 * the main thread. Its error path logs more detail than the other callbacks before notifying the
 * view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ShopCarQuery;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ShopCarQueryModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShopCarQueryModle extends BaseModel {

    /**
     * Asynchronous and returns nothing. The view's callbacks carry the outcome after this method
     * has ended.
     */
    public void shopCarQuery(String url, Map<String,String> map, final ShopCarQueryModelView shopCarQueryModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .shopCarQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCarQuery>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(ShopCarQuery value) {
                        shopCarQueryModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toString yields the exception class plus its message. The following two
                        // lines log the message parts again on their own.
                        Log.e("onError",e.toString());
                        // Log.e rejects a null message, and many exceptions carry none
                        Log.e("onError",String.valueOf(e.getLocalizedMessage()));
                        // Throwable.getLocalizedMessage falls back to getMessage unless a subclass
                        // overrides it, so this line often repeats the previous one.
                        Log.e("onError",String.valueOf(e.getMessage()));
                        shopCarQueryModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
