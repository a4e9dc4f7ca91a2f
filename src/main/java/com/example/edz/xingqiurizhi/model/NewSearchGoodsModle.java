/*
 * Runs the NewSearchGoods request with the caller's map and hands the NewSearchGoodsBean or the
 * failure to a NewSearchGoodsModelView. The Apiservice comes from NetManager for the given url.
 * The request is subscribed on the io scheduler and observed on the Android main thread, so the
 * view's methods execute on the UI thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.NewSearchGoodsModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewSearchGoodsModle extends BaseModel {
    /**
     * Starts the request and returns. No Disposable is kept, so earlier searches still in flight
     * will also call the view when they finish.
     */
    public  void NewSearchGoods(String url, Map<String, String> map, final NewSearchGoodsModelView newSearchGoodsModelView){
        NetManager.getInstance(url).Apiservice().NewSearchGoods(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<NewSearchGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(NewSearchGoodsBean newSearchGoodsBean) {
                        newSearchGoodsModelView.onNext(newSearchGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        newSearchGoodsModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The completion event is logged only and is not passed to the view.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
