/*
 * Queries through NetManager's firstSharingFriends call with the given token and map, and hands
 * each FirstSharedFriendBean to a FirstSharFriendsModelView. The network work runs off the main
 * thread on the io scheduler, while every callback is delivered on the Android main thread. The
 * method name is the same as in FristOrderConsumptionModle, but the endpoint, bean and view types
 * differ.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.FirstSharFriendsModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 一级卡助力好友查询
 */

public class FristSharedFriendModle extends BaseModel {

    public void FristOrderConsumption(String token, Map<String, String> mapBody, final FirstSharFriendsModelView firstSharFriendsModelView){
        NetManager.getInstance(token).Apiservice().firstSharingFriends(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FirstSharedFriendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is dropped after logging, so nothing in this class can
                        // dispose of the request once it has started.
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(FirstSharedFriendBean firstSharFriendsBean) {
                        firstSharFriendsModelView.onNext(firstSharFriendsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        // After the log the error is forwarded; under the Rx contract no further
                        // onNext or onComplete follows an error.
                        firstSharFriendsModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
