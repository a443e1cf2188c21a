/*
 * Handed by ProgressSubscriber to LoadingDialog so that a cancelled dialog can notify the
 * request's owner.
 */
package com.galnevia.rxjava;

/**
 * 加载框取消回调
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
