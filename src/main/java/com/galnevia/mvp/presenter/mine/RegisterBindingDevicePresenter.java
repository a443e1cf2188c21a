/*
 * Sends a device code to the server and returns the reply to the view. getDeviceCode puts the
 * given code under "encode" and posts it with tokenParams(). On a zero error code it passes the
 * data field, cast to a String, to setDeviceCode; any other code shows the server message as a
 * toast.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.mine.RegisterBindingDeviceView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class RegisterBindingDevicePresenter extends BasePresenter<RegisterBindingDeviceView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public RegisterBindingDevicePresenter(RegisterBindingDeviceView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 获取唯一标识码
     *
     * @param encode 唯一标识码
     */
    public void getDeviceCode(String encode) {
        params.clear();
        // encode is put as given, with no null or empty check.
        params.put("encode", encode);

        rxMovieService.getDeviceCode(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(
                        new SubscriberOnNextListener<BaseResult>() {
                            @Override
                            public void onNext(BaseResult model) {
                                if (model.getErrorCode() == 0) {
                                    // The response is a raw BaseResult, so its data is cast to
                                    // String here. A non-string payload throws ClassCastException,
                                    // while null passes through.
                                    mvpView.setDeviceCode((String) model.getData());
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
