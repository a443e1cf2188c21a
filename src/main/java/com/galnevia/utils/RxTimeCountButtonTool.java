/*
 * The same countdown as RxTimeCountTool, with the target typed as a Button, which is itself a
 * TextView.
 */
package com.galnevia.utils;

import android.content.Context;
import android.widget.Button;

/**
 * 按钮上的验证码倒计时
 */
public class RxTimeCountButtonTool extends RxTimeCountTool {

    public RxTimeCountButtonTool(long millisInFuture, long countDownInterval, Button button, Context context) {
        super(millisInFuture, countDownInterval, button, context);
    }
}
