/*
 * Single-method callback taking one value of type T, so it can be written as a lambda.
 */
package com.galnevia.rxjava;

/**
 * 请求结果回调
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
