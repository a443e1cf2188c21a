/*
 * String get and put on a single private preferences file named config. apply() updates memory at
 * once, so a get straight afterwards sees the new value; the disk write happens later.
 */
package com.galnevia.utils;

import android.content.Context;

/**
 * SharedPreferences 存取
 */
public class RxSPTool {

    private static final String NAME = "config";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
