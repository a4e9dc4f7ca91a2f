/*
 * Sends the NewBrandGoods request with the caller's map and relays the NewBrandGoodsBean or the
 * failure to a NewBrandGoodsModelView. The Apiservice is obtained from NetManager for the url. The
 * network work is subscribed on the io scheduler, and the callbacks are observed on the Android
 * main thread so list or UI updates can happen directly.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.NewBrandGoodsModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewBrandGoodsModle extends BaseModel {
    /**
     * The map is forwarded unchanged, and the method returns immediately. The result arrives later
     * through the view.
     */
    public void NewBrandGoods(String url, Map<String, String> map, final NewBrandGoodsModelView newBrandGoodsModelView){
        NetManager.getInstance(url).Apiservice().NewBrandGoods(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<NewBrandGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(NewBrandGoodsBean newBrandGoodsBean) {
                        newBrandGoodsModelView.onNext(newBrandGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        newBrandGoodsModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only logged. The view's onNext is its sole success signal.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
