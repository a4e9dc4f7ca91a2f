/*
 * Fetches a QueryMyFavoriteBean via the API service's QueryMyFavorite call for the given baseURl
 * and forwards it to a QueryMyFavoriteModelView. The observable is subscribed on the io scheduler,
 * so the request stays off the caller's thread. Its events are observed on the Android main thread
 * before they reach the view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryMyFavoriteModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryMyFavoriteModle extends BaseModel{
    /**
     * Returns immediately; the caller gets no value back and must wait for the view's callbacks.
     */
    public void queryMyFavorite(String baseURl, Map<String, String> stringMap, final QueryMyFavoriteModelView queryMyFavoriteModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryMyFavorite(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryMyFavoriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryMyFavoriteBean queryMyFavoriteBean) {
                        queryMyFavoriteModelView.onNext(queryMyFavoriteBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryMyFavoriteModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
