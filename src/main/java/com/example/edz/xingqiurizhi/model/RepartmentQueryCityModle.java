/*
 * Calls RepartmentQueryCity on the API service obtained from NetManager for baseURl, sending the
 * repartmentQueryCity map. It relays the RepartmentQueryCityBean or any error to a
 * RepartmentQueryCityModelView. The request is scheduled on Schedulers.io() and its results are
 * observed on the Android main thread, so the view's callbacks run there.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryCityBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.RepartmentQueryCityModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RepartmentQueryCityModle extends BaseModel {
    public void RepartmentQueryCity(String baseURl, Map<String, String> repartmentQueryCity, final RepartmentQueryCityModelView repartmentQueryCityModelView) {
        NetManager.getInstance(baseURl).Apiservice().RepartmentQueryCity(repartmentQueryCity).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepartmentQueryCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(RepartmentQueryCityBean repartmentQueryCityBean) {
                        repartmentQueryCityModelView.onNext(repartmentQueryCityBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Logging comes before forwarding, so the error is recorded even if the
                        // view's handler throws.
                        Log.e("onError", e.toString());
                        repartmentQueryCityModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
