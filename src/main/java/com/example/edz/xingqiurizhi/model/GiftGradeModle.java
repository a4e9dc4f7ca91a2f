/*
 * Sends a request through NetManager's Giftupgrade call with the token and map, and reports the
 * GiftupgradeBean response to the view passed in as GiftGrade. Scheduling follows the same split:
 * io for the request, main thread for the callbacks. Subscription and completion are only logged;
 * results and errors go to the view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GiftUpGradeModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   礼品卡升级
 */
public class GiftGradeModle extends BaseModel {

    /**
     * The view parameter is named GiftGrade with a capital letter, so it reads like a type in the
     * callbacks below, but it is the captured final argument.
     */
    public void giftGrade(String token, Map<String, String> mapBody, final GiftUpGradeModelView GiftGrade){
        NetManager.getInstance(token).Apiservice().Giftupgrade(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GiftupgradeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GiftupgradeBean giftupgradeBean) {
                        GiftGrade.onNext(giftupgradeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        GiftGrade.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
