/*
 * Observer that can show a LoadingDialog once subscribed and hides it at the first of onNext,
 * onError or onComplete. Values go to the listener; an error only shows a fixed toast and never
 * reaches the listener.
 */
package com.galnevia.rxjava;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.galnevia.dialog.LoadingDialog;
import com.galnevia.utils.RxToastTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求订阅者：请求中显示加载框，结果交给 SubscriberOnNextListener，失败时提示
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private SubscriberOnNextListener<T> mListener;
    private Context context;
    private boolean showProgress;
    private ProgressCancelListener cancelListener;
    private LoadingDialog loadingDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> mListener, Context context, boolean showProgress, ProgressCancelListener cancelListener) {
        this.mListener = mListener;
        this.context = context;
        this.showProgress = showProgress;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // No dialog while the screen's state is saved: show would throw.
        if (showProgress && context instanceof FragmentActivity
                && !((FragmentActivity) context).getSupportFragmentManager().isStateSaved()) {
            loadingDialog = new LoadingDialog();
            loadingDialog.setmProgressCancelListener(cancelListener);
            loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "loading");
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog is hidden before the listener runs, so it is gone even if the listener
        // throws.
        dismissProgress();
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        RxToastTool.show(context, "网络请求失败，请稍后重试");
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        // Nulling the field makes repeat calls do nothing: a one-value request calls onNext and
        // then onComplete, and the second call finds null.
        if (loadingDialog != null) {
            loadingDialog.hideload();
            loadingDialog = null;
        }
    }
}
