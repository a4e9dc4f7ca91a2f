/*
 * Requests a QueryAllCount result from the API service tied to baseURl and relays it to a
 * QueryAllCountModelView. subscribeOn(Schedulers.io()) moves the request off the caller's thread.
 * observeOn the Android main thread brings the callbacks back, so the view receives them on the UI
 * thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryAllCountModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryAllCountModle extends BaseModel {
    public void QueryAllCount(String baseURl, Map<String, String> stringMap, final QueryAllCountModelView queryAllCountModelView) {
        NetManager.getInstance(baseURl).Apiservice().queryAllCount(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryAllCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryAllCount queryAllCount) {
                        queryAllCountModelView.onNext(queryAllCount);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryAllCountModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
