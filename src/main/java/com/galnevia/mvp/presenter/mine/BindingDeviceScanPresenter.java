/*
 * Runs the same verification-code and binding flow as BindingDeviceInputPresenter, but the device
 * number arrives as an argument from the caller instead of being read from the view. getVerifyCode
 * sends the RxSPTool userPhone value with type 1 and starts the countdown on success.
 * getBindingDevice then sends the device number and code. Depending on type, it either resets the
 * stack to MainActivity or closes this screen.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.BindingDeviceScanActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.constant.RxAppManager;
import com.galnevia.mvp.view.mine.BindingDeviceScanView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxSPTool;
import com.galnevia.utils.RxTimeCountTool;

public class BindingDeviceScanPresenter extends BasePresenter<BindingDeviceScanView> {
    private RxMovieService rxMovieService;

    public BindingDeviceScanPresenter(BindingDeviceScanView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);
    }

    /**
     * Falls back to an empty mobile string when RxSPTool has no userPhone stored; the countdown
     * starts only on error code 0.
     */
    public void getVerifyCode(RxTimeCountTool mTimeCountUtils) {
        params.clear();
        params.put("mobile", RxSPTool.get(mContext, "userPhone", ""));
        params.put("type", 1);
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
     * code is the device number from the caller, so only the verification code is checked against
     * the view here.
     */
    public void getBindingDevice(final String type, String code) {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }
        params.put("code", mvpView.getVerifyCode());
        // The caller's device number is passed as its own argument; params carries just the
        // verification code.
        rxMovieService.getBindingDevice(code, tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            // mContext must be a BindingDeviceScanActivity for these casts, and
                            // type must be non-null. "register" clears every activity before
                            // MainActivity opens; any other value only finishes this screen.
                            if (type.equals("register")) {
                                RxAppManager.getInstance().finishAllActivity();
                                ((BindingDeviceScanActivity) mContext).toActivity(MainActivity.class);
                                ((BindingDeviceScanActivity) mContext).finishActivity((Activity) mContext);
                            } else {
                                ((BindingDeviceScanActivity) mContext).finishActivity((Activity) mContext);
                            }
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
