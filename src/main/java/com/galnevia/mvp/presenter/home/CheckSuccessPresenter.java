/*
 * Ties a CheckSuccessView and context to BasePresenter; it adds no requests or state.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.home.CheckSuccessView;

public class CheckSuccessPresenter extends BasePresenter<CheckSuccessView> {
    public CheckSuccessPresenter(CheckSuccessView mvpView, Context context) {
        super(mvpView, context);
    }
}
