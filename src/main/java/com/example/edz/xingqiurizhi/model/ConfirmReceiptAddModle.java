/*
 * Sends the caller's map through Apiservice().ConfirmReceipt and passes the ConfirmReceiptBean
 * reply or the error to a ConfirmReceiptModelView. Network work is subscribed on the io scheduler
 * while the Observer is called on the Android main thread. Subscription and completion are logged,
 * not forwarded.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.ConfirmReceiptModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ConfirmReceiptAddModle extends BaseModel {

    public void ConfirmReceipt(String BaseUrl, Map<String,String> map,
                               final ConfirmReceiptModelView confirmReceiptModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().ConfirmReceipt(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<ConfirmReceiptBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is dropped, so the request cannot be cancelled through
                        // this class.
                        Log.e("onSubscribe","onSubscribe");
                    }

                    // The parameter shares its name with the ConfirmReceiptBean type, so inside
                    // this method that name refers to the value, not the class.
                    @Override
                    public void onNext(ConfirmReceiptBean ConfirmReceiptBean) {

                        confirmReceiptModelView.onNext(ConfirmReceiptBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The view gets the same Throwable that was just logged.
                        confirmReceiptModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
