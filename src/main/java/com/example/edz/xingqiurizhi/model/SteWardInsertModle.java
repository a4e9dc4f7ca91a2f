/*
 * Sends the map through the StewardInsert call of the service that NetManager returns for the url.
 * The StewardInsertBean reply, or any error, is delivered to a SteWardInsertModelView. Requests
 * run on the IO scheduler, and callbacks come on the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.StewardInsertBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.SteWardInsertModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SteWardInsertModle extends BaseModel {

    /**
     * Returns before the request finishes. Each call subscribes anew, so each call sends its own
     * request.
     */
    public void SteWardInsert(String url, Map<String,String> map, final SteWardInsertModelView steWardInsertModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .StewardInsert(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StewardInsertBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(StewardInsertBean value) {
                        steWardInsertModelView.onNext(value);
                    }

                    // A failed request reaches the view here instead of through onNext. The stream
                    // then ends without onComplete.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        steWardInsertModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
