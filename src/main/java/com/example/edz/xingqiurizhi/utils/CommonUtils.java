/*
 * Static helpers for MD5 hex digests, click throttling, masking digits, formatting money amounts,
 * the version name and the current network type.
 */
package com.example.edz.xingqiurizhi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 通用工具
 */
public class CommonUtils {
    private static long lastClickTime;
    private static long lastClickTime2;

    /**
     * MD5(UTF-8)，小写十六进制
     */
    public static String Md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0..255, so byte -1 prints as ff and every byte
                // gives exactly two hex digits.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch is not expected
            // to run.
            throw new RuntimeException(e);
        }
    }

    /**
     * 距上次生效的点击不足800毫秒时为true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call passes. A rejected click does not move the
        // window: with clicks at 0, 500 and 900 ms, the 500 ms click is blocked and the 900 ms
        // click is accepted.
        if (now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 同isFastDoubleClick，间隔500毫秒，单独计时
     */
    public static synchronized boolean isFastDoubleClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 < 500) {
            return true;
        }
        lastClickTime2 = now;
        return false;
    }

    /**
     * 把第start到第end位(从1数起)换成*，如translateShortNumber("13800138000", 4, 7)为"138****8000"
     */
    public static String translateShortNumber(String number, int start, int end) {
        // start - 1 is the index of the start-th character, and end is both the last masked
        // position and the index where the tail resumes, so end - start + 1 stars are written. A
        // start below 1 or an end beyond the length makes substring throw
        // StringIndexOutOfBoundsException.
        StringBuilder builder = new StringBuilder(number.substring(0, start - 1));
        for (int i = start; i <= end; i++) {
            builder.append('*');
        }
        return builder.append(number.substring(end)).toString();
    }

    public static String getAppVersionName(Context context) {
        return ApkInfoUtil.getAppVersionName(context);
    }

    /**
     * 金额保留两位小数，如"198"为"198.00"
     */
    public static String format(String money) {
        // A non-numeric string throws NumberFormatException. HALF_UP turns 2.345 into 2.35, and
        // toPlainString avoids exponent form, so 1E+3 gives 1000.00.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 元转分，如"198.00"为19800
     */
    public static BigDecimal formatMoneyToFen(String money) {
        // Rounding happens after scaling, so a third decimal place rounds half up: 1.005 becomes
        // 100.500, then 101.
        return new BigDecimal(money).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP);
    }

    /**
     * 当前网络类型(ConnectivityManager.TYPE_*)，没有网络时为-1
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case falls through
        // to -1.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return info.getType();
        }
        return -1;
    }
}
