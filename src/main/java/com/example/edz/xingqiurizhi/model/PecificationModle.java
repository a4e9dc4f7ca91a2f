/*
 * Fetches PecificationBean data using the caller's parameter map and reports it to a
 * PecificationModelView. Work flows from NetManager's API service for baseURl, through a
 * subscription on the io scheduler, to an Observer whose callbacks run on the main thread. The
 * view may therefore update widgets directly from onNext or onError.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.PecificationBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.PecificationModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PecificationModle extends BaseModel{
    public void pecification(String baseURl, Map<String, String> stringMap, final PecificationModelView pecificationModelView) {
        NetManager.getInstance(baseURl).Apiservice().Pecification(stringMap).subscribeOn(Schedulers.io())
                //与主线程交互
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PecificationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }
                    @Override
                    public void onNext(PecificationBean pecificationBean) {
                        pecificationModelView.onNext(pecificationBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        pecificationModelView.onError(e);
                    }
                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
