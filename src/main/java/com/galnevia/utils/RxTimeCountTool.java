/*
 * Built on CountDownTimer: nothing happens until start() is called, then onTick fires at each
 * interval and onFinish fires once at the end.
 */
package com.galnevia.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：倒计时中显示剩余秒数且不可点，结束后恢复原文字
 */
public class RxTimeCountTool extends CountDownTimer {

    private TextView view;
    /**
     * The label is captured at construction, and onFinish restores that label even if the text was
     * changed later.
     */
    private CharSequence text;

    public RxTimeCountTool(long millisInFuture, long countDownInterval, TextView view, Context context) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        // Rounds the seconds up: 60000 ms shows 60秒, 59001 ms shows 60秒, and 1 ms shows 1秒.
        view.setText((millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
    }
}
