/*
 * Sends the map through WithdrawAddWithdraw on the service that NetManager returns for the url. It
 * forwards the WithdrawAddWithdrawBean reply, or any error, to a WithdrawAddWithdrawModelView. The
 * request runs on the IO scheduler, and the view is notified on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.WithdrawAddWithdrawModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WithdrawAddWithdrawModle extends BaseModel {

    /**
     * Asynchronous. This method returns before the request ends, and each call subscribes again,
     * sending a new request.
     */
    public void WithdrawAddWithdraw(String url, Map<String,String> map, final WithdrawAddWithdrawModelView withdrawAddWithdrawModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .WithdrawAddWithdraw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawAddWithdrawBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(WithdrawAddWithdrawBean value) {
                        withdrawAddWithdrawModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // After the view gets the error, the stream is finished. Neither onNext
                        // nor onComplete follows.
                        withdrawAddWithdrawModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
