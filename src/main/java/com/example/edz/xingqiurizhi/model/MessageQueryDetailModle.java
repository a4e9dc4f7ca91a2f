/*
 * Fetches a MessageQueryDetailBean from the MessageQueryDetail endpoint and relays it to a
 * MessageQueryDetailModelView. The map goes unchanged to the Apiservice that NetManager provides
 * for the url. Work is subscribed on the io scheduler and results are observed on the main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MessageQueryDetailBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MessageQueryDetailModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MessageQueryDetailModle extends BaseModel {
    public void MessageQueryDetail(String url, Map<String, String> map, final MessageQueryDetailModelView messageQueryDetailModelView){
        NetManager.getInstance(url).Apiservice().MessageQueryDetail(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MessageQueryDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MessageQueryDetailBean messageQueryDetailBean) {
                        messageQueryDetailModelView.onNext(messageQueryDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // Rx ends a stream with either onError or onComplete, never both. So a
                        // failed request reaches the view only here, after its text is logged.
                        messageQueryDetailModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Nothing is forwarded on completion, so a view that shows a loading state
                        // must clear it in its own onNext or onError handling.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
