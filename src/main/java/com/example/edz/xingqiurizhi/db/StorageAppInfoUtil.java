/*
 * Keeps string values in the private preferences file app_info. Every method ends in putInfo or
 * getInfo on that one file, so activity states, WeChat results and any other keys share a single
 * key space, and a put through any helper overwrites the same key.
 */
package com.example.edz.xingqiurizhi.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用信息存储(记住的账号、页面状态、微信支付结果等)，退出登录不清空
 */
public class StorageAppInfoUtil {
    private static final String FILE_NAME = "app_info";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInfo(Context context, String key, String value) {
        // apply() changes the in-memory copy at once, so an immediate getInfo sees the new value,
        // and writes the file in the background.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 没有存过时返回""
     */
    public static String getInfo(String key, Context context) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * 页面跳转状态，如"shareFriend"记录从哪个页面回到首页
     */
    public static void putActivityState(Context context, String key, String value) {
        putInfo(context, key, value);
    }

    public static String getActivityState(String key, Context context) {
        return getInfo(key, context);
    }

    /**
     * 微信支付结果，如"werrCode"
     */
    public static void putWechat(Context context, String key, String value) {
        putInfo(context, key, value);
    }

    public static String GetWechat(String key, Context context) {
        return getInfo(key, context);
    }
}
