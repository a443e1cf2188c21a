/*
 * Creates the presenter before super.onCreate runs, so mvpPresenter already exists when
 * BaseActivity calls getContentViewId and setupViews.
 */
package com.galnevia.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * MVP Activity 基类：先建 Presenter，再加载布局
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }
}
