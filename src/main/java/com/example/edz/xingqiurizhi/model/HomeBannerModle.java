/*
 * Loads a HomeBannerBean through NetManager's HomeBanner call with a token and a string map and
 * forwards it to a HomeBannerModelView. The request is subscribed on the io scheduler and the
 * results are observed on the Android main thread. Errors are logged and then forwarded, while
 * subscription and completion produce only log lines.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.HomeBannerBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.HomeBannerModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   BannerModle
 */

public class HomeBannerModle extends BaseModel {
    /**
     * Returns without waiting; results reach the view later on the main thread, so the view has
     * not yet been updated when this method returns.
     */
    public void homeBanner(String token, Map<String, String> mapBody, final HomeBannerModelView homeBannerModelView){
        NetManager.getInstance(token).Apiservice().HomeBanner(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(HomeBannerBean homeBannerBean) {
                        homeBannerModelView.onNext(homeBannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        homeBannerModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
