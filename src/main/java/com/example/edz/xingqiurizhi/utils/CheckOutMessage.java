/*
 * Shows a toast naming an empty field, as judged by StringUtil.isEmpty, and returns true so a
 * caller can stop at the first missing input.
 */
package com.example.edz.xingqiurizhi.utils;

import android.content.Context;

/**
 * 表单输入检查
 */
public class CheckOutMessage {
    /**
     * value为空时提示"请输入"+name并返回true
     */
    public static boolean isEmpty(Context context, String name, String value) {
        if (StringUtil.isEmpty(value)) {
            ViewUtils.makeToast(context, "请输入" + name, 1000);
            return true;
        }
        return false;
    }
}
