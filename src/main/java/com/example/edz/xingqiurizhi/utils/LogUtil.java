/*
 * Thin wrappers over standard output and Android's info and debug log levels, with the tag chosen
 * by each caller.
 */
package com.example.edz.xingqiurizhi.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    public static void syso(String msg) {
        System.out.println(msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
