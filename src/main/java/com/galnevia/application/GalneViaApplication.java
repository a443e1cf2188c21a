package com.galnevia.application;

import android.app.Application;

/**
 * Application
 */
public class GalneViaApplication extends Application {

    //健康档案变动后，列表页 onResume 时刷新
    public static boolean isRefresh;
}
