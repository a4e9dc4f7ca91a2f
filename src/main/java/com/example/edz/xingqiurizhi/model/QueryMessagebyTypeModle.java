/*
 * Runs the QueryMessagebyType call of the API service for baseURl with the caller's parameter map,
 * and relays the QueryMessagebyTypeBean or the error to a QueryMessagebyTyprModelView. Subscribing
 * on Schedulers.io() and observing on the main thread split the work. The request runs in the
 * background, while the view is only ever called on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryMessagebyTypeBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryMessagebyTyprModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryMessagebyTypeModle extends BaseModel{
    /**
     * The view parameter is final so the anonymous Observer can capture it.
     */
    public void QueryMessagebyType(String baseURl, Map<String, String> stringMap, final QueryMessagebyTyprModelView queryMessagebyTyprModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryMessagebyType(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryMessagebyTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryMessagebyTypeBean queryMessagebyTypeBean) {
                        queryMessagebyTyprModelView.onNext(queryMessagebyTypeBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryMessagebyTyprModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
