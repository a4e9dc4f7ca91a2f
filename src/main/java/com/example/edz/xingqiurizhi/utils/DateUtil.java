/*
 * Formats a millisecond epoch timestamp as a year-month-day hour:minute string in the device's
 * default time zone.
 */
package com.example.edz.xingqiurizhi.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtil {
    /**
     * 毫秒时间转"yyyy-MM-dd HH:mm"
     */
    public static String formateDateToHM(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
