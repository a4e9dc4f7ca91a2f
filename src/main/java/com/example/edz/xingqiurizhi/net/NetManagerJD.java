/*
 * Keeps a lazily built ApiService client for the JD address service, stored in its own static
 * field apart from the other clients.
 */
package com.example.edz.xingqiurizhi.net;

import android.util.Log;

/**
 * 京东地址(省市县镇)接口的Retrofit客户端，基地址取系统属性jd.base，默认Api.JD_BASE_URL。
 * getInstance的参数只是日志标签。
 */
public class NetManagerJD extends NetManager {
    private static NetManagerJD instance;

    private NetManagerJD(String baseUrl) {
        super(baseUrl);
    }

    public static synchronized NetManagerJD getInstance(String tag) {
        Log.i("NetManagerJD", tag);
        if (instance == null) {
            // The property is read only when the instance is first built, so changing jd.base
            // afterwards has no effect on the cached client.
            instance = new NetManagerJD(System.getProperty("jd.base", Api.JD_BASE_URL));
        }
        return instance;
    }
}
