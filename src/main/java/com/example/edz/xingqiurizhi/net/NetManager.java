/*
 * Holds one shared Retrofit ApiService per class. The constructor fixes the base URL, Gson
 * conversion with StringNullAdapter registered for String, and RxJava2 call adaptation.
 * getInstance builds that client lazily on the first call.
 */
package com.example.edz.xingqiurizhi.net;

import android.util.Log;

import com.example.edz.xingqiurizhi.utils.StringNullAdapter;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 业务接口的Retrofit客户端，基地址Api.BASE_URL；NetManagerJD等子类只换基地址。
 * getInstance的参数只是日志标签。
 */
public class NetManager {
    private static NetManager instance;
    private final ApiService apiService;

    /**
     * Package-private so the subclasses in this package can reuse this exact client setup with a
     * different base URL. Retrofit throws IllegalArgumentException if the base URL has a path that
     * does not end in a slash.
     */
    NetManager(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                // 返回的null字符串按""处理
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringNullAdapter()).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Being synchronized keeps two threads from both seeing null and each building a client.
     */
    public static synchronized NetManager getInstance(String tag) {
        Log.i("NetManager", tag);
        if (instance == null) {
            instance = new NetManager(Api.BASE_URL);
        }
        return instance;
    }

    public ApiService Apiservice() {
        return apiService;
    }
}
