package com.example.edz.xingqiurizhi.net;

import android.util.Log;

import com.example.edz.xingqiurizhi.utils.StringNullAdapter;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 合利宝代付通道接口的Retrofit客户端，基地址为posp网关(与反馈记录同一主机)。
 * getInstance的参数只是日志标签。
 */
public class NetManagerHeLiBao {
    private static final String TAG = "NetManagerHeLiBao";
    private static NetManagerHeLiBao instance;
    private final String baseUrl;
    private final ApiService apiService;

    private NetManagerHeLiBao(String baseUrl) {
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

    public static synchronized NetManagerHeLiBao getInstance(String tag) {
        Log.i(TAG, tag);
        String baseUrl = "http://api.example:6442/posp-proxy/";
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new NetManagerHeLiBao(baseUrl);
        }
        return instance;
    }

    public ApiService Apiservice() {
        return apiService;
    }
}
