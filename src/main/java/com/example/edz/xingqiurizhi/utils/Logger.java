/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.example.edz.xingqiurizhi.utils;

import android.util.Log;

/**
 * 生命周期等简单日志，统一TAG
 */
public class Logger {
    private static final String TAG = "xingqiurizhi";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
