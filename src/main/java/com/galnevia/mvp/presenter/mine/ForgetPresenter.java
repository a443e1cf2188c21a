/*
 * Resets a forgotten password in two steps. getVerifyCode validates the typed phone number and
 * requests a code with type 2, starting the caller's countdown on success. getForgetPsd then
 * validates every field and sends the phone, the code and both password entries. Neither request
 * carries tokenParams(). A successful reset closes the screen; any nonzero error code shows the
 * server message as a toast.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.mine.ForgetActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.mine.ForgetView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;
import com.galnevia.utils.RxTimeCountTool;

/**
 * 忘记密码
 */

public class ForgetPresenter extends BasePresenter<ForgetView> {
    private RxMovieService rxMovieService;

    public ForgetPresenter(ForgetView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    }


    /**
     * Emptiness is checked before format, so a blank number gets the first prompt and a malformed
     * one the second. No request is sent in either case.
     */
    public void getVerifyCode(final RxTimeCountTool mTimeCountUtils) {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (!RxRegTool.isMobileExact(mvpView.getPhone())) {
            mvpView.showToast("请输入正确手机号");
            return;
        }
        params.put("mobile", mvpView.getPhone());
        // type 2 here differs from the 1 that the binding screens send to the same getVerifyCode
        // endpoint.
        params.put("type", 2);
        rxMovieService.getVerifyCode(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            mTimeCountUtils.start();
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * Checks stop at the first failure, in this order: phone, code, password, repeated password,
     * then the format of the first password through RxRegTool.isPsw. The phone is checked only for
     * emptiness here.
     */
    public void getForgetPsd() {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getForgetPsd())) {
            mvpView.showToast("请输入密码");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getRepeatForgetPsd())) {
            mvpView.showToast("请再次输入密码");
            return;
        }
        // Only the first password is checked against the format; the repeated entry is sent as
        // typed under confirmPassword.
        if (!RxRegTool.isPsw(mvpView.getForgetPsd())) {
            mvpView.showToast("密码由8~20位字母、数字组成");
            return;
        }
        params.put("mobile", mvpView.getPhone());
        params.put("code", mvpView.getVerifyCode());
        params.put("password", mvpView.getForgetPsd());
        params.put("confirmPassword", mvpView.getRepeatForgetPsd());
        // Like getVerifyCode, this call sends only params, without tokenParams().
        rxMovieService.getForgetPsd(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // mContext must be a ForgetActivity, since it is cast so the screen can
                        // close itself after a successful reset.
                        if (result.getErrorCode() == 0) {
                            ((ForgetActivity) mContext).finishActivity((Activity) mContext);
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
