/*
 * Shows a splash layout for two seconds, then opens MainActivity and finishes itself.
 */
package com.galnevia.activity;

import android.os.Handler;

import com.galnevia.R;
import com.galnevia.base.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class SplashActivity extends BaseActivity {
    private Handler handler;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupViews() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
        handler = new Handler();
        // The delay is 1000 * 2 ms. The Runnable runs on the looper of the thread that ran
        // setupViews, because the Handler was created there with no Looper argument.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toActivity(MainActivity.class);
                finishActivity(SplashActivity.this);
            }
        }, 1000 * 2);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends opens no main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
