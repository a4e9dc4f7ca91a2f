/*
 * Sends the repartmentAmount parameters to the API service's RepartmentAmount call for baseURl,
 * and passes the RepartmentAmountBean or the error to a RepartmentAmountModelView.
 * subscribeOn(Schedulers.io()) keeps the request off the calling thread. observeOn the main thread
 * makes sure the view is never invoked from a background thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.RepartmentAmountBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.RepartmentAmountModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RepartmnetAmountModle extends BaseModel {
    /**
     * Returns as soon as the subscription exists; results come back only through the view.
     */
    public void RepartmnetAmount(String baseURl, Map<String, String> repartmentAmount, final RepartmentAmountModelView repartmentAmountModelView) {
        NetManager.getInstance(baseURl).Apiservice().RepartmentAmount(repartmentAmount).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepartmentAmountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(RepartmentAmountBean repartmentAmountBean) {
                        repartmentAmountModelView.onNext(repartmentAmountBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        repartmentAmountModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
