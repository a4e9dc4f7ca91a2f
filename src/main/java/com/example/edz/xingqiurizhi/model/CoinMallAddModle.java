/*
 * Sends the map given to CoinMallAdd to Apiservice().CoinMallAdd and passes the reply or the
 * failure to a CoinMallAddModelView. The network work is subscribed on the io scheduler while
 * results are observed on the Android main thread. The view hears nothing on completion, which is
 * only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CoinMallAddModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CoinMallAddModle extends BaseModel {

    public void CoinMallAdd(String BaseUrl, Map<String,String> map,
                            final CoinMallAddModelView coinMallAddModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().CoinMallAdd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<CoinMallAddBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(CoinMallAddBean getRechargeBean) {

                        // The parameter named getRechargeBean holds the CoinMallAddBean reply,
                        // which goes to the view as is, on the main thread.
                        coinMallAddModelView.onNext(getRechargeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The view gets the same Throwable after it is logged with its class and
                        // message.
                        coinMallAddModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
