/*
 * Issues searchIndex with the supplied map through the service that NetManager returns for the
 * url. Each SearchIndexBean, or the error, is forwarded to a SearchIndexModelView on the main
 * thread, while the network work stays on the IO scheduler.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.SearchIndexModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SerchIndexModle extends BaseModel {

    /**
     * Each call makes a fresh subscription. Calling twice sends two requests, and the view can
     * receive the two answers in either order.
     */
    public void searchIndex(String url, Map<String,String> map, final SearchIndexModelView searchIndexModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .searchIndex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(SearchIndexBean value) {
                        // Called once for every item the source emits. The bean is passed through
                        // unchanged.
                        searchIndexModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        searchIndexModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
