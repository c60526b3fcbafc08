/*
 * Formats second-based timestamps with a caller-given pattern.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Unix 时间（秒）按 pattern 格式化
     */
    public static String longToString(long seconds, String pattern) {
        // Seconds are scaled to milliseconds for Date, and the device's default time zone applies.
        // A fresh SimpleDateFormat per call keeps this usable from any thread.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
