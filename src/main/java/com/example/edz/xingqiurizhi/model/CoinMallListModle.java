/*
 * Fetches through Apiservice().CoinMallList using the map passed to CoinMallList and relays the
 * CoinMallListBean or the error to a CoinMallListModelView. Work is subscribed on the io scheduler
 * and results observed on the Android main thread. Each call opens a separate subscription that
 * this class does not keep.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CoinMallListModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CoinMallListModle extends BaseModel {

    public void CoinMallList(String BaseUrl, Map<String,String> map,
                             final CoinMallListModelView coinMallListModelView) {

        // The map goes to the service unchanged; no parameter is checked or added here.
        NetManager.getInstance(BaseUrl).Apiservice().CoinMallList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CoinMallListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CoinMallListBean coinMallListBean) {

                        coinMallListModelView.onNext(coinMallListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // Log.e is used for this error and for the ordinary events alike; the view
                        // receives the Throwable unchanged.
                        coinMallListModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
