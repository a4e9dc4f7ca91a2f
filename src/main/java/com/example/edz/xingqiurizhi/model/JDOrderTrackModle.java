/*
 * Calls OrderTrack on the API obtained from NetManagerJDOrderTrack rather than NetManager, using
 * the token and a string map, and passes each OrderTrackBean to a JDOrderTrackModelView. The
 * request runs on the io scheduler and the results are delivered on the Android main thread.
 * Subscription and completion do nothing; only errors are logged, under the tag Error, before
 * being forwarded.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.OrderTrackBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManagerJDOrderTrack;
import com.example.edz.xingqiurizhi.view.JDOrderTrackModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   京东订单跟踪
 */

public class JDOrderTrackModle extends BaseModel {
    public void JDOrderTrack(String token, Map<String, String> mapBody, final JDOrderTrackModelView jDOrderTrackModelView){
        // The token is handed to NetManagerJDOrderTrack.getInstance, so this request goes through
        // a different manager class from the NetManager used by the other models in this package.
        NetManagerJDOrderTrack.getInstance(token).Apiservice().OrderTrack(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderTrackBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderTrackBean orderTrackBean) {
                jDOrderTrackModelView.onNext(orderTrackBean);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error",e.toString());
                jDOrderTrackModelView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
