/*
 * Holds the view and context that a presenter's requests share, reads the saved token from
 * preferences with an empty-string default, and keeps one loading dialog at a time.
 */
package com.galnevia.base;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.galnevia.dialog.LoadingDialog;
import com.galnevia.utils.RxSPTool;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter 基类
 */
public class BasePresenter<V> {
    protected V mvpView;
    protected Context mContext;
    //请求参数，每次请求前清空再填
    protected Map<String, Object> params = new HashMap<>();
    private LoadingDialog loadingDialog;

    public BasePresenter(V mvpView, Context mContext) {
        this.mvpView = mvpView;
        this.mContext = mContext;
    }

    //保存的 token
    protected String tokenParams() {
        return RxSPTool.get(mContext, "token", "");
    }

    public void showProgress() {
        // Any earlier dialog is hidden first; the cast below requires mContext to be a
        // FragmentActivity, otherwise it throws ClassCastException.
        closeProgress();
        loadingDialog = new LoadingDialog();
        loadingDialog.showNow(((FragmentActivity) mContext).getSupportFragmentManager(), "progress");
    }

    public void closeProgress() {
        if (loadingDialog != null) loadingDialog.hideload();
    }
}
