/*
 * Gives presenters a toast, a lifecycle transformer for their requests, and toLoginMotion on any
 * page.
 */
package com.galnevia.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 所有页面 View 的公共接口
 */
public interface BaseView {

    void showToast(String msg);

    //请求随页面生命周期结束
    <T> LifecycleTransformer<T> bindLifecycle();

    void toLoginMotion();
}
