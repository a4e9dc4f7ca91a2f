/*
 * Lazily builds and caches a separate ApiService client for the JD order-tracking host, held in
 * this class's own static field.
 */
package com.example.edz.xingqiurizhi.net;

import android.util.Log;

/**
 * 京东订单物流接口的Retrofit客户端，基地址取系统属性jd.track.base，默认Api.JD_OrderTrack_BaseUrl。
 * getInstance的参数只是日志标签。
 */
public class NetManagerJDOrderTrack extends NetManager {
    private static NetManagerJDOrderTrack instance;

    private NetManagerJDOrderTrack(String baseUrl) {
        super(baseUrl);
    }

    public static synchronized NetManagerJDOrderTrack getInstance(String tag) {
        Log.i("NetManagerJDOrderTrack", tag);
        if (instance == null) {
            // jd.track.base is read only on the first call. If the value has a path, that path
            // must end in a slash, or Retrofit throws IllegalArgumentException while the client is
            // built.
            instance = new NetManagerJDOrderTrack(System.getProperty("jd.track.base", Api.JD_OrderTrack_BaseUrl));
        }
        return instance;
    }
}
