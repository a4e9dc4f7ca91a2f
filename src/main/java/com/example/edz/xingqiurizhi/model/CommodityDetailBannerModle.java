/*
 * Requests data through Apiservice().commodityDetailBanner with the caller's map and passes the
 * CommondityDetailBannerBean reply or the error to a CommodityDetailBannerModelView. The chain is
 * subscribed on RxJava's io scheduler and observed on the Android main thread, so the view's
 * callbacks can touch UI. Subscription and completion are only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CommodityDetailBannerModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommodityDetailBannerModle extends BaseModel {

    public void commodityDetailBanner(String BaseUrl, Map<String,String> map,
                                      final CommodityDetailBannerModelView commodityDetailBannerModelView) {

        // subscribeOn decides where the request runs and observeOn where the Observer below is
        // called; giving observeOn another scheduler would move the view callbacks off the UI
        // thread.
        NetManager.getInstance(BaseUrl).Apiservice().commodityDetailBanner(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) .subscribe(new Observer<CommondityDetailBannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CommondityDetailBannerBean commondityDetailBannerBean) {

                        commodityDetailBannerModelView.onNext(commondityDetailBannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        commodityDetailBannerModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // No view call here, so the view gets no separate end-of-stream signal.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
