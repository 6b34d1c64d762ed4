/*
 * Formats timestamps as a fixed date-time string or as a Chinese "time ago" phrase, converting
 * second-based inputs to milliseconds first.
 */
package com.obtario.school.teacher.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatUtil {
    /**
     * A tab separates the date from the time; the one shared instance is used by every method
     * here.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\tHH:mm", Locale.getDefault());

    public static String getNormalFormatDateTime1000(String time) {
        return getNormalFormatDateTime1000(Long.parseLong(time));
    }

    public static String getNormalFormatDateTime1000(long time) {
        // The input is in seconds and is scaled to milliseconds.
        return getNormalFormatDate(1000L * time);
    }

    public static String getNormalFormatDate(long time) {
        return format.format(time);
    }

    public static String getStandardDateTime1000(String time) {
        return getStandardDate(Long.parseLong(time) * 1000L);
    }

    public static String getStandardDateTime1000(int time) {
        // Multiplying by 1000L promotes the int to long first, so large second counts do not
        // overflow int arithmetic.
        return getStandardDate(time * 1000L);
    }

    public static String getStandardDate(String time) {
        return getStandardDate(Long.parseLong(time));
    }

    public static String getStandardDate(long timestamp) {

        StringBuilder sb = new StringBuilder();

        // A future timestamp makes t negative, so every counter is at most zero and the result is
        // "刚刚".
        long t = System.currentTimeMillis() - timestamp;

        // t / 1000 is long division and truncates before ceil, while the other three divide by a
        // float and round up.
        long second = (long) Math.ceil(t / 1000);// 秒前

        long minute = (long) Math.ceil(t / 60 / 1000f);// 分钟前

        long hour = (long) Math.ceil(t / 60 / 60 / 1000f);// 小时

        long day = (long) Math.ceil(t / 24 / 60 / 60 / 1000f);// 天前

        // More than seven rounded-up days shows the absolute formatted date without the "前"
        // suffix.
        if (day - 7 > 0) {
            sb.append(format.format(timestamp));

            return sb.toString();
        }

        // Example: t = 90,000 ms gives second 90, minute ceil(1.5) = 2, hour 1, day 1, so the
        // minute branch yields "2分钟前".
        if (day - 1 > 0) {
            sb.append(day + "天");
        } else if (hour - 1 > 0) {
            // hour reaches 24 when t falls between 23 and 24 hours, which is shown as one day.
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "小时");
            }
        } else if (minute - 1 > 0) {
            // minute equals 60 just below the one-hour mark, which is shown as one hour.
            if (minute == 60) {
                sb.append("1小时");
            } else {
                sb.append(minute + "分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                sb.append("1分钟");
            } else {
                sb.append(second + "秒");
            }
        } else {
            sb.append("刚刚");
        }
        // Every relative value except "刚刚" gets the "前" suffix.
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");

        }

        return sb.toString();

    }
}
