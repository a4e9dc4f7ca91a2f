/*
 * Snapshots the day of the month from a Calendar in the default time zone and locale; the value is
 * fixed when created and does not advance afterwards.
 */
package com.example.edz.xingqiurizhi.utils;

import java.util.Calendar;

/**
 * 日期工具
 */
public class MyDataUtils {
    /**
     * 今天的日期
     */
    public static TodayDate getTodayDate() {
        return new TodayDate(Calendar.getInstance());
    }

    public static class TodayDate {
        private final int day;

        TodayDate(Calendar calendar) {
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * 本月第几号(1-31)
         */
        public int getDay() {
            return day;
        }
    }
}
