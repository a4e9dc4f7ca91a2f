/*
 * Submits the contents of a string map through NetManager's GamesInsert call and reports the
 * GamesInsertBean response to a GamesInsertModelView. The request is subscribed on the io
 * scheduler and its callbacks run on the Android main thread. The caller gets no return value; the
 * view's onNext or onError is the only way the outcome comes back.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GamesInsertBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GamesInsertModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *@描述   游戏信息插入
 */

public class GamesInsertModle extends BaseModel {
    public void GamesInsert(String token, Map<String, String> mapBody, final GamesInsertModelView gamesInsertModelView){
        NetManager.getInstance(token).Apiservice().GamesInsert(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GamesInsertBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GamesInsertBean gamesInsertBean) {
                        // Called once for each emitted bean, on the main thread because of the
                        // observeOn above.
                        gamesInsertModelView.onNext(gamesInsertBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged at error level with the exception's toString before the view is
                        // told.
                        Log.e("onError", e.toString() );
                        gamesInsertModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
