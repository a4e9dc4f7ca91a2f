/*
 * Obtains a GetJDToken result through NetManager's GetToken call and delivers it to a
 * GetJDTokenModelView. The caller's token goes only to NetManager.getInstance; the map is the
 * argument of the API call. The work is subscribed on the io scheduler and observed on the main
 * thread, and the view hears only onNext and onError.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GetJDTokenModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 获取jdToken
 */

public class GetJDTokenModle extends BaseModel {
    public void getJDToken(String token, Map<String, String> map, final GetJDTokenModelView getJDTokenModelView){
        NetManager.getInstance(token).Apiservice().GetToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetJDToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GetJDToken getJDToken) {
                        // The bean is forwarded as received, without inspection.
                        getJDTokenModelView.onNext(getJDToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        // Any error the stream signals lands here, is logged, and then reaches the
                        // view as the same Throwable.
                        getJDTokenModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });

    }
}
