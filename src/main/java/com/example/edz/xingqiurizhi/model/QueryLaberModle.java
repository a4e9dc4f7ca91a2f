/*
 * Fetches a QueryLabelBean through the API service's QueryLabel call, which is built from
 * NetManager for baseURl with stringMap as its parameters. The result is reported to a
 * QueryLabelModelView. The request is subscribed on the io scheduler and observed on the Android
 * main thread, so the view's callbacks run on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryLabelModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryLaberModle extends BaseModel {
    public void queryLaber(String baseURl, Map<String, String> stringMap, final QueryLabelModelView queryLabelModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryLabel(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryLabelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryLabelBean queryLabelBean) {
                        queryLabelModelView.onNext(queryLabelBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryLabelModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
