/*
 * Binds the about view to the base presenter and adds no behaviour of its own.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.mine.MineAboutView;

public class MineAboutPresenter extends BasePresenter<MineAboutView> {

    public MineAboutPresenter(MineAboutView mvpView, Context mContext) {
        super(mvpView, mContext);
    }
}
