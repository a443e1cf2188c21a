/*
 * Drives removal of a device behind a verification code. getVerifyCode asks the server to send a
 * code to the phone saved at login, and starts the given countdown only when that succeeds.
 * getDevice then posts the code the user typed for the given eqid and closes the screen on
 * success. The context must be a MineDeviceRemoveActivity, because the success path casts it to
 * finish.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.mine.MineDeviceRemoveActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.mine.MineDeviceRemoveView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxSPTool;
import com.galnevia.utils.RxTimeCountTool;

public class MineDeviceRemovePresenter extends BasePresenter<MineDeviceRemoveView> {


    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineDeviceRemovePresenter(MineDeviceRemoveView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getVerifyCode(final RxTimeCountTool timeCountUtils) {

        params.clear();

        // The number comes from the userPhone preference that LoginPresenter writes; if it is
        // missing, the empty default is sent.
        params.put("mobile", RxSPTool.get(mContext,"userPhone",""));
        params.put("type",1);

        rxMovieService.getVerifyCode(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult>() {

                    @Override
                    public void onNext(BaseResult entity) {
                        if (entity.getErrorCode() == 0) {
                            // Starting the countdown only on success lets the user retry at once
                            // when the request fails.
                            timeCountUtils.start();
                        } else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    public void getDevice(String eqid) {

        // Params are cleared before the empty-code check, so a rejected attempt sends nothing and
        // leaves the map empty.
        params.clear();

        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }

        params.put("code",mvpView.getVerifyCode());

        // eqid is passed as a separate argument from the code map, which holds only the typed
        // code.
        rxMovieService.getRemoveDevice(eqid,tokenParams(),params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult>() {

                    @Override
                    public void onNext(BaseResult entity) {
                        if (entity.getErrorCode()==0){
                            ((MineDeviceRemoveActivity)mContext).finishActivity((Activity) mContext);
                        }else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

}
