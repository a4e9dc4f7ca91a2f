/*
 * Calls Apiservice().FriendsFindList with the caller's map and passes the FriendsFindListBean
 * reply or any error to a FriendsFindListModelView. The request is subscribed on RxJava's io
 * scheduler and observed on the Android main thread, so both view callbacks run on the UI thread.
 * Completion and subscription are logged only.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.FriendsFindListModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FriendFriendListModle extends BaseModel {

    /**
     * Each call builds and subscribes a new chain, so every call sends its own request.
     */
    public void FriendFriendList(String BaseUrl, Map<String,String> map,
                      final FriendsFindListModelView friendsFindListModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().FriendsFindList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅人函数
                .subscribe(new Observer<FriendsFindListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(FriendsFindListBean friendsFindListBean) {

                        friendsFindListModelView.onNext(friendsFindListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString());
                        // The same Throwable that is logged with its class and message is passed
                        // to the view.
                        friendsFindListModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
