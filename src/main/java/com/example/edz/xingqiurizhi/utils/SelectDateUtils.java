/*
 * Builds the list of calendar days that lie strictly between a start day and an end day of the
 * month, both given as strings, measured against the current moment. selectData places both days
 * in the current year and month at the current time of day, so any two of its dates differ by
 * whole days. It then picks a branch from where today falls relative to the start day, and from
 * whether the end day wraps into next month. Each branch counts the days to cover and steps a
 * Calendar forward one day at a time, adding each step to the list. getCurrentMonthDay stands
 * apart and returns the length of the current month.
 */
package com.example.edz.xingqiurizhi.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description: 根据传入日期进行比较，返回这中间的所有日期
 */

public class SelectDateUtils {
    /**
     * Each entry comes after the first date of the range and before its end day. When today's day
     * of month equals the start day, neither outer branch runs and the list stays empty.
     */
    public static List<Date> selectData(String date_start, String date_end) {
        List<Date> listDate = new ArrayList<Date>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //获取当前系统日期时间
            Calendar c = Calendar.getInstance();
            //当前年份
            int year = c.get(Calendar.YEAR);
            //当前月份
            int month = c.get(Calendar.MONTH) + 1;
            //当前日期
            int date = c.get(Calendar.DATE);
            //当前小时
            int hour = c.get(Calendar.HOUR_OF_DAY);
            //当前分钟
            int minute = c.get(Calendar.MINUTE);
            //当前秒
            int second = c.get(Calendar.SECOND);
            // Formatting and then re-parsing now drops the milliseconds. This makes nowDate line
            // up to the second with startDate and endDate, which carry the same hour, minute and
            // second.
            String nowtime = sdf.format(c.getTime());

            //获取传过来的日期，并添加之前获取的时分秒
            int int_date_start = Integer.valueOf(date_start);
            // SimpleDateFormat parses leniently by default, so a day beyond the month's length,
            // such as 31 in a 30-day month, carries into the next month.
            String datestart = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(int_date_start) + " " + String.valueOf(hour) + ":" + String.valueOf(minute) + ":" + String.valueOf(second);
            int int_date_end = Integer.valueOf(date_end);
            String dateend = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(int_date_end) + " " + String.valueOf(hour) + ":" + String.valueOf(minute) + ":" + String.valueOf(second);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            //将当前，开始，结束的时间转化为Date类型，便于比较
            Date nowDate = df.parse(nowtime);
            Date startDate = df.parse(datestart);
            Date endDate = df.parse(dateend);
            Date date_SelectStart;
            Date date_EndTime;
            Date date_now;
            Date date_Start;
            Date date_;
            /**
             * 当前日期已过开始日期：从当前日期起逐日选取到结束日期
             */
            if (date > int_date_start) {
                int d;
                int days;
                // aa is 1 when the start day comes after the end day, so the range wraps into next
                // month. It is -1 when the start day comes before, and 0 when both days are equal,
                // which adds nothing.
                int aa = startDate.compareTo(endDate);
                //开始日期大于结束日期（结束日期在下个月）
                if (aa == 1) {
                    Log.e("1111111111", "1111111111");
                    //当前是否为12月
                    if (month == 12) {
                        // In December the wrapped end day falls in January of the next year.
                        date_EndTime = sdf.parse(String.valueOf(year + 1) + "-" + String.valueOf(1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                    } else {
                        date_EndTime = sdf.parse(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                    }
                    //判断两个时间相差天数，dataInt为相隔的天数
                    long quot = date_EndTime.getTime() - nowDate.getTime();
                    // Converts milliseconds to whole hours and then to whole days, truncating.
                    // Both dates share the current time of day, so the result is the exact day
                    // gap.
                    long hours = quot / 1000 / 3600;
                    long dats = hours / 24;
                    Integer dataInt = Integer.valueOf((int) dats);
                    date_now = nowDate;
                    // Subtracting one leaves out the end day itself. With today the 28th of a
                    // 30-day month and the end on the 3rd, dats is 5 and the loop adds the 29th,
                    // 30th, 1st and 2nd.
                    days = dataInt - 1;
                    //比较Time在控制台输出检验
                    Log.e("Times", "StartTime:" + nowDate.toString() + ">>>>EndTime:" + date_EndTime.toString());
                    Log.e("JianGe", "daysInt:" + days);
                    //逐日加入列表
                    for (d = 0; d < days; d++) {
                        // Each pass advances one day from the previous result, so the first entry
                        // is the day after the starting date.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date_now);
                        cal.add(cal.DATE, 1);
                        date_now = cal.getTime();
                        listDate.add(date_now);
                        Log.e("date_EndTime", "date_EndTime:" + date_now.toString() + "date_Start:" + date_now.toString());
                    }
                }
                //开始日期小于结束日期
                if (aa == -1) {
                    Log.e("222222222", "2222222");
                    // Today is still before the end day this month, so the range runs from
                    // tomorrow to the day before the end. When today is the end day itself,
                    // neither this check nor the next one matches and nothing is added.
                    if (nowDate.compareTo(endDate) == -1) {
                        // length counts the gap by day number. With today the 10th and the end the
                        // 20th it is 10, and the loop's length - 1 passes add the 11th through the
                        // 19th.
                        int length = int_date_end - date;
                        date_SelectStart = nowDate;
                        for (d = 0; d < length - 1; d++) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date_SelectStart);
                            cal.add(cal.DATE, 1);
                            date_SelectStart = cal.getTime();
                            listDate.add(date_SelectStart);
                        }
                    }
                    // Today has already passed the end day too, so the same start-to-end span is
                    // moved into next month.
                    if (nowDate.compareTo(endDate) == 1) {
                        Log.e("3333333", "3333333");
                        // date_ is the start day in next month, or in January of the next year
                        // when the month is December, and date_Start is the end day in that same
                        // month.
                        if (month == 12) {
                            date_ = sdf.parse(String.valueOf(year + 1) + "-" + String.valueOf(1) + "-" + String.valueOf(int_date_start) + " " + hour + ":" + minute + ":" + second);
                        } else {
                            date_ = sdf.parse(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(int_date_start) + " " + hour + ":" + minute + ":" + second);
                        }
                        if (month == 12) {
                            date_Start = sdf.parse(String.valueOf(year + 1) + "-" + String.valueOf(1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                        } else {
                            date_Start = sdf.parse(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                        }
                        // Both dates share a month and a time of day, so this gives the exact gap.
                        // A start of 5 and an end of 8 give 3 days, and the loop adds the 6th and
                        // 7th.
                        long quot = date_Start.getTime() - date_.getTime();
                        long hours = quot / 1000 / 3600;
                        long dats = hours / 24;
                        Integer dataInt = Integer.valueOf((int) dats);
                        Date date_1 = date_;
                        days = dataInt - 1;
                        Log.e("startDate", ">>>" + date_.toString());
                        for (d = 0; d < days; d++) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date_1);
                            cal.add(cal.DATE, 1);
                            date_1 = cal.getTime();
                            listDate.add(date_1);
                            Log.e("date_EndTime", ">>>" + date_1.toString());
                        }
                    }
                }
            }
            /**
             * 当前日期早于开始日期：从开始日期起逐日选取到结束日期
             */
            if (date < int_date_start) {
                int d;
                int days;
                Integer dataInt;
                Date date_d;
                // Start day after end day: the range begins on the start day this month and ends
                // on the end day next month.
                if (int_date_start > int_date_end) {
                    if (month == 12) {
                        date_EndTime = sdf.parse(String.valueOf(year + 1) + "-" + String.valueOf(1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                    } else {
                        date_EndTime = sdf.parse(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(int_date_end) + " " + hour + ":" + minute + ":" + second);
                    }
                    // In a 30-day month with start 25 and end 5, the gap is 10 days. days is then
                    // 9, and the loop adds the 26th through the 4th.
                    long quot = date_EndTime.getTime() - startDate.getTime();
                    long hours = quot / 1000 / 3600;
                    long dats = hours / 24;
                    dataInt = Integer.valueOf((int) dats);
                    date_d = startDate;
                    days = dataInt - 1;
                    for (d = 0; d < days; d++) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date_d);
                        cal.add(cal.DATE, 1);
                        date_d = cal.getTime();
                        listDate.add(date_d);
                    }
                }
                // Both days fall in this month. A start of 12 and an end of 15 give a 3-day gap
                // and the entries 13th and 14th. Equal start and end days match neither check and
                // add nothing.
                if (int_date_start < int_date_end) {
                    long quot = endDate.getTime() - startDate.getTime();
                    long hours = quot / 1000 / 3600;
                    long dats = hours / 24;
                    dataInt = Integer.valueOf((int) dats);
                    date_d = startDate;
                    days = dataInt - 1;
                    for (d = 0; d < days; d++) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date_d);
                        cal.add(cal.DATE, 1);
                        date_d = cal.getTime();
                        listDate.add(date_d);
                    }
                }
            }
            Log.e("list_SelectDate", listDate.size()+".");
        } catch (ParseException e) {
            // A ParseException only prints its trace, and the method still returns the list built
            // so far.
            e.printStackTrace();
        }
        return listDate;
    }

    /**
     * 计算当月最后一天,返回当月天数
     */
    public static int getCurrentMonthDay() {
        Calendar calendar = Calendar.getInstance();
        // Rolling DATE back from the 1st wraps to the last day of the same month without changing
        // the month, unlike add. In a 30-day month this gives 30, and in a non-leap February it
        // gives 28.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }
}
