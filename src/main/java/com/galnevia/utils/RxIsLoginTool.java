/*
 * Logged in means the saved token is non-blank; a token that was never saved reads as "", which
 * means logged out.
 */
package com.galnevia.utils;

import android.content.Context;

/**
 * 是否已登录（保存了非空 token）
 */
public class RxIsLoginTool {

    public static boolean isLogin(Context context) {
        return !RxDataTool.isNullString(RxSPTool.get(context, "token", ""));
    }
}
