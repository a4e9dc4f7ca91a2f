/*
 * Requests a QueryOrderBean from the QueryOrder call of the API service built for baseURl and
 * pushes the result into a QueryOrderModelView. The request work happens on the io scheduler.
 * onNext and onError are delivered on the Android main thread, so the view can update UI without
 * switching threads itself.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryOrderModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryOrderModle extends BaseModel{
    public void queryOrder(String baseURl, Map<String, String> stringMap, final QueryOrderModelView queryOrderModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryOrder(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryOrderBean queryOrderBean) {
                        queryOrderModelView.onNext(queryOrderBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryOrderModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
