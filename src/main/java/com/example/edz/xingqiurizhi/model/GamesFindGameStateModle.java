/*
 * Runs the GamesFindGameState request with a token and a string map and forwards the
 * GamesFindGameStateBean result to a GamesFindGameStateModelView. Subscription happens on the io
 * scheduler and observation on the main thread, so the call does not block its caller and the view
 * sees results on the UI thread. Failures are logged and forwarded; completion is only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.GamesFindGameStateBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.GamesFindGameStateModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述 游戏状态查询
 */

public class GamesFindGameStateModle extends BaseModel {
    /**
     * The map is passed to the API call as given; nothing here checks its keys or values.
     */
    public void GamesFindGameState(String token, Map<String, String> mapBody, final GamesFindGameStateModelView gamesFindGameStateModelView){
        NetManager.getInstance(token).Apiservice().GamesFindGameState(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GamesFindGameStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe" );
                    }

                    @Override
                    public void onNext(GamesFindGameStateBean gamesFindGameStateBean) {
                        gamesFindGameStateModelView.onNext(gamesFindGameStateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.toString() );
                        gamesFindGameStateModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The view is not told of completion; to the view, each onNext and the
                        // single possible onError are the only signals.
                        Log.e("onComplete", "onComplete" );
                    }
                });
    }
}
