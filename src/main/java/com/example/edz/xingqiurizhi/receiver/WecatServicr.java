/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast.
 */
package com.example.edz.xingqiurizhi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册微信
 */

public class WecatServicr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh API object is made on each broadcast and is not kept.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
