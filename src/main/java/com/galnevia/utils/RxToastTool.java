/*
 * Short-duration toasts from either a string or a string resource id; the tests read the latest
 * one back through Robolectric.
 */
package com.galnevia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class RxToastTool {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
