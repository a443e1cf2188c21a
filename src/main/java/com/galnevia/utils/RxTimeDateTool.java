/*
 * Formats epoch milliseconds in the device's time zone. A new SimpleDateFormat is made on each
 * call, so that class, which is not thread-safe, is never shared.
 */
package com.galnevia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class RxTimeDateTool {

    public static String getTimeDate(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }
}
