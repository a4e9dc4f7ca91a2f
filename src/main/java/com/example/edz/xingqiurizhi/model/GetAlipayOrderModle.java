/*
 * Fetches a GetAlipayOrderBean through NetManager's GetAlipayOrder call and passes it to a
 * GetAlipayOrderModelView. The token is handed to getInstance, the map becomes the argument of the
 * API call, and the chain moves the work to the io scheduler and the results to the main thread.
 * Errors reach the view after being logged; subscription and completion only write log lines.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GetAlipayOrderModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 获取支付宝下单信息
 */

public class GetAlipayOrderModle extends BaseModel{
    /**
     * Nothing is returned and this class holds no fields, so each call builds its own observer and
     * reports only to the view it was given.
     */
    public void getAlipayOrder(String token, Map<String, String> mapBody, final GetAlipayOrderModelView getAlipayOrderModelView){
        NetManager.getInstance(token).Apiservice().GetAlipayOrder(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAlipayOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GetAlipayOrderBean getAlipayOrderBean) {
                        getAlipayOrderModelView.onNext(getAlipayOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        getAlipayOrderModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
