/*
 * Runs the RepartmentQueryProvince call of the API service for baseURl with stringMap as
 * parameters. It forwards the RepartmentQueryProvinceBean or the failure to a
 * RepartmentQueryProvinceModelView. The method only sets up the subscription and returns. The
 * request runs on the io scheduler, and both callbacks that reach the view are delivered on the
 * Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.RepartmentQueryProvinceBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.RepartmentQueryProvinceModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RepartmentQueryProvinceModle  extends BaseModel {
    /**
     * baseURl and stringMap both go straight into the request. A null view would fail later inside
     * the callbacks rather than here.
     */
    public void RepartmentQueryProvince(String baseURl, Map<String, String> stringMap, final RepartmentQueryProvinceModelView repartmentQueryProvinceModelView) {
        NetManager.getInstance(baseURl).Apiservice().RepartmentQueryProvince(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepartmentQueryProvinceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(RepartmentQueryProvinceBean repartmentQueryProvinceBean) {
                        repartmentQueryProvinceModelView.onNext(repartmentQueryProvinceBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        repartmentQueryProvinceModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
