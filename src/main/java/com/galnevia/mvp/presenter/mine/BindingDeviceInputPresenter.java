/*
 * Binds a device number typed into BindingDeviceInputView after a verification-code check.
 * getVerifyCode requests a code for the phone number held by RxSPTool under userPhone and starts
 * the caller's countdown on success. getBindingDevice then sends the typed device number with that
 * code. On success it either resets the activity stack to MainActivity or only closes this screen,
 * depending on the type string the caller passes.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.BindingDeviceInputActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.constant.RxAppManager;
import com.galnevia.mvp.view.mine.BindingDeviceInputView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxSPTool;
import com.galnevia.utils.RxTimeCountTool;

public class BindingDeviceInputPresenter extends BasePresenter<BindingDeviceInputView> {
    private RxMovieService rxMovieService;

    public BindingDeviceInputPresenter(BindingDeviceInputView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    }


    /**
     * The number comes from RxSPTool, not from the view, and falls back to an empty string when
     * none is stored. type is 1 here, while ForgetPresenter asks with 2.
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
                            // The countdown starts only after the server reports error code 0, so
                            // a failed request leaves the timer unstarted.
                            mTimeCountUtils.start();
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * Checks run on the device number first and then on the code. They stop at the first empty
     * field, each with its own toast.
     */
    public void getBindingDevice(final String type) {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getCode())) {
            mvpView.showToast("请输入设备号");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }
        params.put("code", mvpView.getVerifyCode());
        // The device number travels as its own argument, separate from the params map, which holds
        // only the verification code.
        rxMovieService.getBindingDevice(mvpView.getCode(),tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            // type must be non-null, and mContext must be a
                            // BindingDeviceInputActivity or the casts below throw
                            // ClassCastException. "register" first finishes every activity through
                            // RxAppManager, then opens MainActivity and closes this one. Any other
                            // value only closes this screen.
                            if(type.equals("register")){
                                RxAppManager.getInstance().finishAllActivity();
                                ((BindingDeviceInputActivity) mContext).toActivity(MainActivity.class);
                                ((BindingDeviceInputActivity) mContext).finishActivity((Activity) mContext);
                            }else{
                                ((BindingDeviceInputActivity) mContext).finishActivity((Activity) mContext);
                            }
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
