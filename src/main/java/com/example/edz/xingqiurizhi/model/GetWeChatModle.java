/*
 * Gets a GetWeCatOrderBean through NetManager's GetWechatOrder call, using the token and a string
 * map, and hands it to a GetWeChatModelView. The request is moved to the io scheduler and the
 * callbacks are moved to the Android main thread. The view learns of success through onNext and of
 * failure through onError; nothing else leaves this method.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GetWeChatModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 获取微信的订单
 */


public class GetWeChatModle extends BaseModel{
    public void getWeChat(String token, Map<String, String> mapBody, final GetWeChatModelView getWeChatModelView){
        // Because subscribeOn and observeOn both sit before subscribe, the request itself runs on
        // io while each callback below runs on the main thread.
        NetManager.getInstance(token).Apiservice().GetWechatOrder(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetWeCatOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GetWeCatOrderBean getWeCatOrderBean) {
                        getWeChatModelView.onNext(getWeCatOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        getWeChatModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
