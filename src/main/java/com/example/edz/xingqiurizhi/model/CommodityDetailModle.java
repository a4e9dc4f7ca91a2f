/*
 * Sends the caller's map to Apiservice().commodityDetail and forwards the CommodityDetailBean, or
 * any error, to a CommodityDetailModelView. The call is subscribed on the io scheduler and its
 * callbacks observed on the Android main thread. Only onNext and onError reach the view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CommodityDetailModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommodityDetailModle extends BaseModel {

    public void commodityDetail(String BaseUrl, Map<String,String> map,
                                final CommodityDetailModelView commodityDetailModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().commodityDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CommodityDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable passed here is not stored, so this class has no handle to
                        // cancel the request.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CommodityDetailBean commodityDetailBean) {

                        commodityDetailModelView.onNext(commodityDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // e.toString() writes the exception class and message to the log before
                        // the same Throwable is handed to the view.
                        commodityDetailModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
