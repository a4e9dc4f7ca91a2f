/*
 * Forwards the map as request parameters to searchGoods on the service that NetManager gives for
 * the url. It relays the SearchGoodsBean reply, or the failure, to a SearchGoodsModelView. Only
 * onNext and onError reach the view; subscription and completion are only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.SearchGoodsModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SearchGoodsModle extends BaseModel {

    /**
     * Non-blocking. The request is only subscribed here, so its result appears after this method
     * has returned.
     */
    public void searchGoods(String url, Map<String,String> map, final SearchGoodsModelView searchGoodsModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .searchGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(SearchGoodsBean value) {
                        searchGoodsModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        searchGoodsModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
