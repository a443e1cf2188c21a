/*
 * Logs at error level under one fixed tag, and only when LOG_ON is true; a null message prints as
 * "null".
 */
package com.galnevia.utils;

import android.util.Log;

import com.galnevia.BuildConfig;

/**
 * 日志，BuildConfig.LOG_ON 时输出
 */
public class RxLogTool {

    public static void e(String msg) {
        if (BuildConfig.LOG_ON) Log.e("galnevia", String.valueOf(msg));
    }
}
