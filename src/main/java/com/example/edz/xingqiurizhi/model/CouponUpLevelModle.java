/*
 * Calls Apiservice().CouponUpLevel with the map given to CouponUpLevel and relays the
 * CouponUpLevelBean or the failure to a CouponUpLevelModelView. The chain runs the request on the
 * io scheduler and invokes the Observer on the Android main thread. Each call subscribes anew and
 * keeps no handle to the request.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CouponUpLevelModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CouponUpLevelModle extends BaseModel {

    public void CouponUpLevel(String BaseUrl, Map<String,String> map,
                              final CouponUpLevelModelView couponUpLevelModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().CouponUpLevel(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CouponUpLevelBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CouponUpLevelBean couponUpLevelBean) {

                        // Called on the main thread with the reply bean exactly as the service
                        // returned it.
                        couponUpLevelModelView.onNext(couponUpLevelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        couponUpLevelModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Logged only; the view is not told the stream has ended.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
