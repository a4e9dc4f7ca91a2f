/*
 * Sends the map through the Withdrawal call of the service that NetManager returns for the url. It
 * forwards the WithdrawalBean reply, or any failure, to a XingWithdrawalModelView. The network
 * work runs on the IO scheduler, and both view callbacks run on the main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.WithdrawalBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.XingWithdrawalModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class XingWithdrawalModle extends BaseModel {

    /**
     * Non-blocking. Each call subscribes anew and sends a request, and the outcome reaches
     * xingWithdrawalModelView after this method has returned.
     */
    public void XingWithdrawal(String url, Map<String,String> map, final XingWithdrawalModelView xingWithdrawalModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .Withdrawal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(WithdrawalBean value) {
                        xingWithdrawalModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's toString gives its class and message. It is logged
                        // first, then the same throwable is handed to the view unchanged.
                        Log.e("onError",e.toString());
                        xingWithdrawalModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
