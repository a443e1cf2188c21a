/*
 * Ties a CheckView and context to BasePresenter; it adds no requests or state.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.home.CheckView;

public class CheckPresenter extends BasePresenter<CheckView> {
    public CheckPresenter(CheckView mvpView, Context context) {
        super(mvpView, context);
    }
}
