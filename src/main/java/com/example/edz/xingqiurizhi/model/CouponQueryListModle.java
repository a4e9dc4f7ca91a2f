/*
 * Queries Apiservice().CouponQueryList with the caller's map and hands the CouponQueryListBean or
 * any error to a CouponQueryListModelView. The request is subscribed on RxJava's io scheduler and
 * observed on the Android main thread, so the view's onNext and onError run on the UI thread.
 * Completion reaches only the log.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CouponQueryListModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CouponQueryListModle extends BaseModel {

    public void CouponQueryList(String BaseUrl, Map<String,String> map,
                                final CouponQueryListModelView couponQueryListModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().CouponQueryList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CouponQueryListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is discarded, so a running query cannot be cancelled
                        // through this class.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CouponQueryListBean couponQueryListBean) {

                        couponQueryListModelView.onNext(couponQueryListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // After logging the exception's class and message, the same Throwable goes
                        // to the view.
                        couponQueryListModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
