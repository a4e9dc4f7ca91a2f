/*
 * Queries Apiservice().DescribeVerifyResult with the caller's map and relays the
 * DescribeVerifyResultBean reply or any failure to a DescribeVerifyResultModelView. The request
 * runs on RxJava's io scheduler and the Observer is called on the Android main thread, so the view
 * can update UI directly. Subscription and completion events are only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.DescribeVerifyResultModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DescribeVerifyResultModle extends BaseModel {

    public void DescribeVerifyResult(String BaseUrl, Map<String,String> map,
                                     final DescribeVerifyResultModelView describeVerifyResultModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().DescribeVerifyResult(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<DescribeVerifyResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is not kept, so this class cannot cancel a pending
                        // request.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(DescribeVerifyResultBean describeVerifyResultBean) {

                        // Passes the reply through unchanged; nothing here inspects its contents.
                        describeVerifyResultModelView.onNext(describeVerifyResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The logged Throwable is the same one the view gets.
                        describeVerifyResultModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
