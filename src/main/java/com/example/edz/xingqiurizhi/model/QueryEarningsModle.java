/*
 * Loads earnings detail as a QueryEarningsDetailBean using the caller's parameters and hands the
 * outcome to a QueryEarningsModelView. The caller passes baseURl to pick the NetManager instance
 * whose API service makes the QueryEarningsDetail call. The request runs on the io scheduler, and
 * every callback is delivered on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.QueryEarningsModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class QueryEarningsModle extends BaseModel{
    /**
     * The method returns at once; results arrive later through the view's onNext or onError.
     */
    public void QueryEarnings(String baseURl, Map<String, String> stringMap, final QueryEarningsModelView queryEarningsModelView) {
        NetManager.getInstance(baseURl).Apiservice().QueryEarningsDetail(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryEarningsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(QueryEarningsDetailBean queryEarningsDetailBean) {
                        queryEarningsModelView.onNext(queryEarningsDetailBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        queryEarningsModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
