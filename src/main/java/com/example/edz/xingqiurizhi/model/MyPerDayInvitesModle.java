/*
 * Fetches MyPerDayInvites data with the given map and passes the MyPerDayInvitesBean or any error
 * to a MyPerDayInvitesModelView. NetManager provides the Apiservice for the url. The request runs
 * on the io scheduler, and the results are observed on the Android main thread. The Observer type
 * is imported here rather than fully qualified.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPerDayInvitesModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPerDayInvitesModle extends BaseModel {
    /**
     * Returns before the network call finishes. The Disposable is not stored, so there is no way
     * to cancel the request from here.
     */
    public void MyPerDayInvites(String url, Map<String, String> map, final MyPerDayInvitesModelView myPerDayInvitesModelView){
        NetManager.getInstance(url).Apiservice().MyPerDayInvites(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MyPerDayInvitesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPerDayInvitesBean myPerDayInvitesBean) {
                        myPerDayInvitesModelView.onNext(myPerDayInvitesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        // The error is logged and then handed to the view. No onComplete follows
                        // it.
                        myPerDayInvitesModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
