/*
 * Drives sign-up and the sign-in that follows it. getVerifyCode requests a verification code for
 * the entered phone and starts the caller's countdown. getRegistetSubmit posts phone, code and
 * password to register, and getLogin signs in with the same phone and password and saves the
 * session. None of these send tokenParams(). Each call clears the shared params first, and the
 * validating calls stop at the first failed check with a toast. Success calls RegisterSuccess or
 * LoginSuccess on the view, and any nonzero error code shows the server message.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.LoginEntity;
import com.galnevia.mvp.view.mine.RegisterView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;
import com.galnevia.utils.RxSPTool;
import com.galnevia.utils.RxTimeCountTool;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public RegisterPresenter(RegisterView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 获取验证码
     *
     * @param mTimeCountUtils 倒计时工具
     */
    public void getVerifyCode(RxTimeCountTool mTimeCountUtils) {
        params.clear();

        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }

        // The phone must be non-empty and pass RxRegTool.isMobileExact before a code is requested.
        if (!RxRegTool.isMobileExact(mvpView.getPhone())) {
            mvpView.showToast("请输入正确手机号");
            return;
        }

        params.put("mobile", mvpView.getPhone());
        params.put("type", 3);

        rxMovieService.getVerifyCode(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(
                        new SubscriberOnNextListener<BaseResult>() {
                            @Override
                            public void onNext(BaseResult model) {
                                if (model.getErrorCode() == 0) {
                                    // The countdown starts only once the server accepts the
                                    // request, so a rejected request never starts it. The
                                    // anonymous listener captures mTimeCountUtils, so that
                                    // parameter must stay effectively final.
                                    mTimeCountUtils.start();
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }

    /**
     * 获取注册提交表单
     */
    public void getRegistetSubmit() {
        params.clear();

        // Unlike getVerifyCode, this checks only that the phone is non-empty, not its format.
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }

        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }

        if (RxDataTool.isNullString(mvpView.getRegisterPsd())) {
            mvpView.showToast("请输入密码");
            return;
        }

        // The password must pass RxRegTool.isPsw, the same rule the change-password form applies.
        if (!RxRegTool.isPsw(mvpView.getRegisterPsd())) {
            mvpView.showToast("密码由8~20位字母、数字组成");
            return;
        }

        params.put("mobile", mvpView.getPhone());
        params.put("code", mvpView.getVerifyCode());
        params.put("password", mvpView.getRegisterPsd());

        rxMovieService.getRegister(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(
                        new SubscriberOnNextListener<BaseResult>() {
                            @Override
                            public void onNext(BaseResult model) {
                                if (model.getErrorCode() == 0) {
                                    mvpView.RegisterSuccess();
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }

    /**
     * 获取登录实体类
     */
    public void getLogin() {
        // No checks run here; the view's current phone and password are sent without the empty or
        // format checks used above.
        params.clear();

        params.put("mobile", mvpView.getPhone());
        params.put("password", mvpView.getRegisterPsd());

        rxMovieService.getLogin(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<LoginEntity>>(
                        new SubscriberOnNextListener<BaseResult<LoginEntity>>() {
                            @Override
                            public void onNext(BaseResult<LoginEntity> model) {
                                if (model.getErrorCode() == 0) {
                                    // The token, phone and user id are all written before
                                    // LoginSuccess runs, so the callback starts with them stored.
                                    // The id is converted with String.valueOf, and a null data
                                    // field would throw NullPointerException here.
                                    RxSPTool.put(mContext, "token", model.getData().getToken());
                                    RxSPTool.put(mContext, "userPhone", mvpView.getPhone());
                                    RxSPTool.put(mContext, "userId", String.valueOf(model.getData().getId()));
                                    mvpView.LoginSuccess();
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
