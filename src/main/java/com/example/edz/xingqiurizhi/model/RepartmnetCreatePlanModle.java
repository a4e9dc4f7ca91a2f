/*
 * Submits the repartmentCreatePlan parameters to the API service's RepartmentCreatePlan call for
 * baseURl. It reports the RepartmentCreatePlanBean or the failure to a
 * RepartmentCreatePlanModelView. The call is subscribed on the io scheduler and observed on the
 * Android main thread. The request therefore runs off the caller's thread, and the view handles
 * the outcome on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.RepartmentCreatePlanBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.RepartmentCreatePlanModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RepartmnetCreatePlanModle extends BaseModel{

    /**
     * The view is captured by the anonymous Observer, hence final. It must not be null because
     * both onNext and onError call it.
     */
    public void RepartmnetCreatePlan(String baseURl, Map<String, String> repartmentCreatePlan, final RepartmentCreatePlanModelView repartmentCreatePlanModelView) {
        NetManager.getInstance(baseURl).Apiservice().RepartmentCreatePlan(repartmentCreatePlan).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepartmentCreatePlanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(RepartmentCreatePlanBean repartmentCreatePlanBean) {
                        // Logs each delivered bean before passing it to the view.
                        Log.e("onNext", "onNext");
                        repartmentCreatePlanModelView.onNext(repartmentCreatePlanBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        repartmentCreatePlanModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
