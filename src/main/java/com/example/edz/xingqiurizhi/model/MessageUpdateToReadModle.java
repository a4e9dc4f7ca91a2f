/*
 * Issues the MessageUpdateToRead request with the caller's map and reports the
 * MessageUpdateToReadBean or the error to a MessageUpdateToReadModelView. NetManager supplies the
 * Apiservice for the url. subscribeOn moves the network work to the io scheduler, and observeOn
 * brings every callback back to the Android main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MessageUpdateToReadBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MessageUpdateToReadModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MessageUpdateToReadModle extends BaseModel {
    /**
     * The Disposable handed to onSubscribe is not kept, so this method gives the caller no handle
     * to cancel the request once it starts.
     */
    public void MessageUpdateToRead(String url, Map<String, String> map, final MessageUpdateToReadModelView messageUpdateToReadModelView){
        NetManager.getInstance(url).Apiservice().MessageUpdateToRead(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MessageUpdateToReadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MessageUpdateToReadBean messageUpdateToReadBean) {
                        // Because of observeOn, the bean arrives on the main thread, so the view
                        // may update widgets directly.
                        messageUpdateToReadModelView.onNext(messageUpdateToReadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        messageUpdateToReadModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
