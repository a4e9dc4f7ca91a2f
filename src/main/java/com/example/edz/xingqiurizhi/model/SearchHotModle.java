/*
 * Runs the searchHot request with the given map against the service that NetManager provides for
 * the url. The request runs on an IO thread, and the HotSearchBean reply or the error is reported
 * on the main thread to a SearchHotModelView.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.HotSearchBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.SearchHotModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SearchHotModle extends BaseModel {

    /**
     * The observer captures the view and calls it after this method returns, so the view must
     * still be usable when the reply arrives.
     */
    public void searchHot(String url, Map<String,String> map, final SearchHotModelView searchHotModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .searchHot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotSearchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(HotSearchBean value) {
                        searchHotModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's toString gives its class name and message. It is logged
                        // before the same throwable goes to the view, and after an error
                        // onComplete does not run.
                        Log.e("onError",e.toString());
                        searchHotModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
