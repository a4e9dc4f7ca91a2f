/*
 * Sends the map through addressUpdate on the service that NetManager supplies for the url. The
 * AddressUpdate reply, or the error, goes to an UpdateAddressModelView. Network work runs on the
 * IO scheduler, and both view callbacks run on the main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.AddressUpdate;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.UpdateAddressModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class UpDateAddressModle extends BaseModel {

    /**
     * The result never comes back as a return value. It arrives later through
     * updateAddressModelView once the request ends.
     */
    public void addressUpDate(String url, Map<String,String> map, final UpdateAddressModelView updateAddressModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .addressUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressUpdate>() {
                    // Only logs. Nothing is kept about the subscription itself.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(AddressUpdate value) {
                        updateAddressModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        updateAddressModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
