/*
 * Calls the queryIsFavorite endpoint of the API service bound to baseURl with the entries of
 * stringMap. It forwards the resulting QueryIsFavoriteBean, or the error, to a
 * QueryIsFavoriteModelView. Subscribing on Schedulers.io() keeps the request off the caller's
 * thread, and observing on the main thread lets the view touch UI in its callbacks.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryIsFavoriteModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryIsFavoriteModle extends BaseModel {
    /**
     * queryIsFavoriteModelView must not be null, since both onNext and onError call it without a
     * check.
     */
    public void queryIsFavorite(String baseURl, Map<String, String> stringMap, final QueryIsFavoriteModelView queryIsFavoriteModelView) {
        NetManager.getInstance(baseURl).Apiservice().queryIsFavorite(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryIsFavoriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryIsFavoriteBean queryIsFavoriteBean) {
                        queryIsFavoriteModelView.onNext(queryIsFavoriteBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error is logged first and then passed on, so a failure leaves a log
                        // trace even if the view ignores it.
                        Log.e("onError", e.toString());
                        queryIsFavoriteModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
