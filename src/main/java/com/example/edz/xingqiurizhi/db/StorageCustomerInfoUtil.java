/*
 * String store on the private preferences file customer_info; MeFragment and AddFeedbackFragment
 * read customerNum from it as gateway field 42.
 */
package com.example.edz.xingqiurizhi.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户登录信息存储(商户编号customerNum、用户名等)，登录页进入时清空
 */
public class StorageCustomerInfoUtil {
    private static final String FILE_NAME = "customer_info";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInfo(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 没有存过时返回""
     */
    public static String getInfo(String key, Context context) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * 清空全部信息
     */
    public static void clearKey(Context context) {
        // Wipes only customer_info; customer_info02 has its own clearKey, so both are needed to
        // drop all user data.
        getPreferences(context).edit().clear().apply();
    }
}
