/*
 * Sends the map as request parameters through the SearchBrand call of the service that NetManager
 * builds for the given url. It then hands each SearchBrandBean reply, or any failure, to a
 * SearchBrandModelView. The request runs off the main thread, and the view is called back on it.
 */
package com.example.edz.xingqiurizhi.model;

import android.util.Log;

import com.example.edz.xingqiurizhi.bean.SearchBrandBean;
import com.example.edz.xingqiurizhi.model.basemodel.BaseModel;
import com.example.edz.xingqiurizhi.net.NetManager;
import com.example.edz.xingqiurizhi.view.SearchBrandModelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SearchBrandModle extends BaseModel {

    /**
     * Returns at once. The outcome arrives later, and only through the view's onNext or onError,
     * so no data exists when this method ends.
     */
    public void SearchBrand(String url, Map<String,String> map, final SearchBrandModelView searchBrandModelView){
        NetManager.getInstance(url)
                .Apiservice()
                .SearchBrand(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBrandBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", "onSubscribe");
                    }

                    @Override
                    public void onNext(SearchBrandBean value) {
                        searchBrandModelView.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.toString());
                        searchBrandModelView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "onComplete");
                    }
                });
    }
}
