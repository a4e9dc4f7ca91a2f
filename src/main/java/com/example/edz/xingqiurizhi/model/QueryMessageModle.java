/*
 * Loads a QueryMessageBean from the QueryMessage call of the API service for baseURl and delivers
 * it to a QueryMessageModelView. Control leaves this method as soon as the subscription is set up.
 * The request itself runs on an io scheduler thread, and onNext or onError is later invoked on the
 * Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryMessageBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryMessageModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryMessageModle  extends BaseModel{
    /**
     * stringMap supplies the request parameters unchanged; this method adds none of its own.
     */
    public void queryMessage(String baseURl, Map<String, String> stringMap, final QueryMessageModelView queryMessageModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryMessage(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryMessageBean queryMessageBean) {
                        queryMessageModelView.onNext(queryMessageBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryMessageModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
