/*
 * Calls Apiservice().DescribeVerifyToken with the map given to DescribeVerifyToken and hands the
 * DescribeVerifyTokenBean or the error to a DescribeVerifyTokenModelView. Subscription happens on
 * the io scheduler and delivery on the Android main thread. Each call starts a separate request
 * whose Disposable is not stored.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.DescribeVerifyTokenModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DescribeVerifyTokenModle extends BaseModel {

    public void DescribeVerifyToken(String BaseUrl, Map<String,String> map,
                                    final DescribeVerifyTokenModelView describeVerifyTokenModelView) {

        // The map is sent as given; this class adds, removes and checks no parameters.
        NetManager.getInstance(BaseUrl).Apiservice().DescribeVerifyToken(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<DescribeVerifyTokenBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(DescribeVerifyTokenBean describeVerifyTokenBean) {

                        // Runs on the main thread because of the observeOn above, with the reply
                        // bean unchanged.
                        describeVerifyTokenModelView.onNext(describeVerifyTokenBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        describeVerifyTokenModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The view receives no completion call.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
