/*
 * Presenter for the agreement web view that adds nothing to BasePresenter beyond passing the view
 * and context to its constructor.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.mine.CommonAgreeWebView;

public class CommonAgreeWebPresenter extends BasePresenter<CommonAgreeWebView> {
    public CommonAgreeWebPresenter(CommonAgreeWebView mvpView, Context mContext) {
        super(mvpView, mContext);
    }
}
