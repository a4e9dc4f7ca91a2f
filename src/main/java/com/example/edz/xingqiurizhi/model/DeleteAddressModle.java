/*
 * Sends the caller's map to Apiservice().addressDelete and passes the AddressDelete reply or the
 * error to a DeleteAddressModelView. The request is subscribed on the io scheduler and observed on
 * the Android main thread, so the view's callbacks run on the UI thread. On error it writes three
 * log lines before handing the Throwable on; completion is only logged.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.AddressDelete;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.DeleteAddressModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DeleteAddressModle extends BaseModel {

    public void addressDelete(String BaseUrl, Map<String,String> map,
                              final  DeleteAddressModelView deleteAddressModelView) {

        NetManager.getInstance(BaseUrl).Apiservice().addressDelete(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddressDelete>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe","onSubscribe");
                    }

                    @Override
                    public void onNext(AddressDelete addressDelete) {

                        deleteAddressModelView.onNext(addressDelete);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toString already holds the class name and message; the two lines below
                        // log the message text alone.
                        Log.e("onError", e.toString());
                        // Log.e rejects a null message, and many exceptions carry none
                        Log.e("onError", String.valueOf(e.getLocalizedMessage()));
                        // Throwable.getLocalizedMessage returns getMessage unless a subclass
                        // overrides it, so this line often repeats the one above.
                        Log.e("onError", String.valueOf(e.getMessage()));
                        deleteAddressModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete","onComplete");
                    }
                });
    }
}
