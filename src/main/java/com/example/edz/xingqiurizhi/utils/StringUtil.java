/*
 * Tests for null, empty or whitespace-only text; trim strips only characters up to U+0020.
 */
package com.example.edz.xingqiurizhi.utils;

/**
 * 字符串工具
 */
public class StringUtil {
    /**
     * null或只有空白时为true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
