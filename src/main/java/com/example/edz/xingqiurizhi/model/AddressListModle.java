/*
 * Queries the list of delivery addresses through the NetManager instance for the given base URL.
 * It passes the QueryBean, or the error, to a CheckAddressModelView. The call is made on the
 * RxJava io scheduler and observed on the Android main thread, so the view callbacks run on the UI
 * thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.CheckAddressModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Modle查询收货地址列表数据
 */
public class AddressListModle extends BaseModel {
    /**
     * The method only starts the request; the result arrives later through the observer, and the
     * map is sent as the parameters.
     */
    public void getQuery(String baseUrl,  Map<String, String> map, final CheckAddressModelView checkAddressModelView){

        NetManager.getInstance(baseUrl).Apiservice().getQuery(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<QueryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(QueryBean queryBean) {
                        checkAddressModelView.onNext(queryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // String.valueOf keeps a null message from being passed to Log.e, which
                        // does not accept null, and logs it as "null" instead.
                        Log.e("onError", String.valueOf(e.getLocalizedMessage()));
                        Log.e("onError", String.valueOf(e.getMessage()));
                        checkAddressModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged and is not forwarded to the view.
                        Log.e("onComplete", "onComplete");
                    }
                });

    }
}
