/*
 * Requests a GetCreditBean through NetManager's GetCredit call using a token and a parameter map,
 * then forwards it to a GetCreditModelView. The io scheduler carries the request and the Android
 * main thread carries every callback, so the view runs on the UI thread. Only results and errors
 * reach the view.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GetCreditModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 信用额度获得
 */

public class GetCreditModle extends BaseModel {
    public void getCredit(String token, Map<String, String> map, final GetCreditModelView getCreditModelView){
        // The map argument is named map here rather than mapBody, but it is used the same way:
        // passed straight to the API method.
        NetManager.getInstance(token).Apiservice().GetCredit( map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCreditBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only a log line; the Disposable is ignored and not stored.
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GetCreditBean getCreditBean) {
                        getCreditModelView.onNext(getCreditBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        getCreditModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
