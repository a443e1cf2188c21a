/*
 * Lazily created singleton that holds every activity passed to addActivity; BaseActivity adds each
 * screen in onCreate and removes it in onDestroy.
 */
package com.galnevia.constant;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈管理
 */
public class RxAppManager {

    private static RxAppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized RxAppManager getInstance() {
        if (instance == null) instance = new RxAppManager();
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    //关闭所有页面
    public void finishAllActivity() {
        // Iterating over a copy keeps removals from the stack during the loop from disturbing it;
        // activities already finishing are skipped before the stack is emptied.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityStack.clear();
    }

    //退出应用：关闭所有页面，进程保留
    public void appExit(Context context, boolean isBackground) {
        finishAllActivity();
    }
}
