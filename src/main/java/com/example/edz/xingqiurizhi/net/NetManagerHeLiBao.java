/*
 * Keeps its own lazily built client, cached in this class's static field and therefore separate
 * from NetManager's instance.
 */
package com.example.edz.xingqiurizhi.net;

import android.util.Log;

/**
 * 合利宝代付通道接口的Retrofit客户端，基地址为posp网关(与反馈记录同一主机)。
 * getInstance的参数只是日志标签。
 */
public class NetManagerHeLiBao extends NetManager {
    private static NetManagerHeLiBao instance;

    private NetManagerHeLiBao(String baseUrl) {
        super(baseUrl);
    }

    /**
     * This static method hides NetManager.getInstance rather than overriding it, so the class
     * named in the call decides which client is returned.
     */
    public static synchronized NetManagerHeLiBao getInstance(String tag) {
        Log.i("NetManagerHeLiBao", tag);
        if (instance == null) {
            instance = new NetManagerHeLiBao("http://api.example:6442/posp-proxy/");
        }
        return instance;
    }
}
