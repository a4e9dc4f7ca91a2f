/*
 * Runs WithdrawFindGameAccount with the given map against the service that NetManager gives for
 * the url. Each WithdrawFindGameAccountBean emitted, or the failure, is passed to a
 * WithdrawFindGameAccountModelView. Network work stays on the IO scheduler, and the view callbacks
 * run on the main thread.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.WithdrawFindGameAccountModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WithdrawFindGameAccountModle extends BaseModel {

    /**
     * Returns immediately. The lookup result is available only when the view's onNext is invoked,
     * and a failure comes through onError instead.
     */
    public void WithdrawFindGameAccount(String url, Map<String,String> map, final WithdrawFindGameAccountModelView withdrawFindGameAccountModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .WithdrawFindGameAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawFindGameAccountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(WithdrawFindGameAccountBean value) {
                        // Each emitted bean is forwarded as is. The view decides how to read the
                        // reply.
                        withdrawFindGameAccountModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        withdrawFindGameAccountModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
