/*
 * Calls the QueryVersion endpoint of the API service for baseURl with the queryVersion map as
 * parameters, and hands the QueryVersionBean or the error to a QueryVersionModelView. The chain
 * subscribes on the io scheduler and observes on the Android main thread, so the view receives
 * results on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryVersionBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryVersionModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryVersionModle extends BaseModel {

    /**
     * queryVersion is the parameter map sent with the request. The view must be non-null because
     * both callbacks use it.
     */
    public void QueryVersion(String baseURl, Map<String, String> queryVersion, final QueryVersionModelView queryVersionModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryVersion(queryVersion).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryVersionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryVersionBean queryVersionBean) {
                        // This extra log line marks each delivered bean before it is forwarded.
                        Log.e("onNext", "onNext");
                        queryVersionModelView.onNext(queryVersionBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryVersionModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
