/*
 * Sends an add-or-remove-favorite request through the NetManager instance for the given base URL.
 * It delivers the AddOrDelFavoriteBean, or the error, to an AddOrDelFavoriteModelView. The network
 * call runs on the io scheduler, and the results are observed on the Android main thread, so the
 * view can update widgets directly.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.AddOrDelFavoriteModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Modle添加或取消收藏
 */
public class AddOrDelFavoriteModle extends BaseModel{

    /**
     * The call is started by subscribe and this method returns at once; the map is sent as the
     * request parameters.
     */
    public void addOrDelFavorite(String baseUrl, Map<String, String> map, final AddOrDelFavoriteModelView addOrDelFavoriteModelView){

        NetManager.getInstance(baseUrl).Apiservice().addOrDelFavorite(map).subscribeOn(Schedulers.io())     //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //请求完成后在主线程显示
                .subscribe(new Observer<AddOrDelFavoriteBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(AddOrDelFavoriteBean addOrDelFavoriteBean) {
                        addOrDelFavoriteModelView.onNext(addOrDelFavoriteBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only toString of the error is logged before the view is told.
                        Log.e("onError", e.toString());
                        addOrDelFavoriteModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The view gets no completion signal; only onNext and onError reach it.
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
