/*
 * Sends the confirmation step of a card-binding request through the NetManagerHeLiBao instance for
 * the given base URL. It returns the BindCardRequestConfirmBean, or the failure, to a
 * BindCardRequestConfirmModelView. Network work runs on the io scheduler, and the callbacks run on
 * the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerHeLiBao;
import com.example.edz.xingqiurizhi.view.BindCardRequestConfirmModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BindCardRequestConfirmModle extends BaseModel{
    /**
     * The map holds the request parameters unchanged; the method returns as soon as the
     * subscription is made.
     */
    public void BindCardRequestConfirm(String baseUrl, Map<String, String> map, final BindCardRequestConfirmModelView bindCardRequestConfirmModelView){

        NetManagerHeLiBao.getInstance(baseUrl).Apiservice().BindCardRequestConfirm(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<BindCardRequestConfirmBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(BindCardRequestConfirmBean bindCardRequestConfirmBean) {
                        bindCardRequestConfirmModelView.onNext(bindCardRequestConfirmBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged through toString before the view is told, so the
                        // exception type appears in the log.
                        Log.e("onError", e.toString());
                        bindCardRequestConfirmModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // No completion callback reaches the view; only data and errors are
                        // forwarded.
                        Log.e("onComplete", "onComplete");
                    }
                });

    }
}
