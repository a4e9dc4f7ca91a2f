package com.example.edz.xingqiurizhi.net;

import android.util.Log;

import com.example.edz.xingqiurizhi.utils.StringNullAdapter;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 京东订单物流接口的Retrofit客户端，基地址取系统属性jd.track.base，默认Api.JD_OrderTrack_BaseUrl。
 * getInstance的参数只是日志标签。
 */
public class NetManagerJDOrderTrack {
    private static final String TAG = "NetManagerJDOrderTrack";
    private static NetManagerJDOrderTrack instance;
    private final String baseUrl;
    private final ApiService apiService;

    private NetManagerJDOrderTrack(String baseUrl) {
        this.baseUrl = baseUrl;
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                // 返回的null字符串按""处理
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(String.class, new StringNullAdapter()).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized NetManagerJDOrderTrack getInstance(String tag) {
        Log.i(TAG, tag);
        String baseUrl = System.getProperty("jd.track.base", Api.JD_OrderTrack_BaseUrl);
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new NetManagerJDOrderTrack(baseUrl);
        }
        return instance;
    }

    public ApiService Apiservice() {
        return apiService;
    }
}
