/*
 * Queries the MyPassWordQuery endpoint with the caller's map and relays the MyPasswordQueryBean or
 * the error to a MyPassWordQueryModelView. The Apiservice comes from NetManager for the url. The
 * call runs on the io scheduler, and its callbacks are delivered on the Android main thread, so
 * the view can update widgets directly.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.MyPassWordQueryModelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyPassWordQueryModle extends BaseModel {
    /**
     * The view parameter is final so that the anonymous Observer below can reference it.
     */
    public void MyPassWordQuery(String url, Map<String, String> map, final MyPassWordQueryModelView myPawwWordQueryModelView){
        NetManager.getInstance(url).Apiservice().MyPassWordQuery(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new io.reactivex.Observer<MyPasswordQueryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(MyPasswordQueryBean myPasswordQueryBean) {
                        myPawwWordQueryModelView.onNext(myPasswordQueryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        myPawwWordQueryModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only logged. The view receives no completion signal of its own.
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
