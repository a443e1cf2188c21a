/*
 * Fetches the device linked to the account, and requests a device code for a given encode value,
 * reporting each outcome to the device view. Both calls use the shared params map and
 * tokenParams(), and both run through the same scheduler, lifecycle and progress-subscriber chain.
 * A failed device lookup is reported through setNoDevice, while a failed code request only shows a
 * toast.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.DeviceEntity;
import com.galnevia.mvp.view.mine.MineDeviceView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxLogTool;

public class MineDevicePresenter extends BasePresenter<MineDeviceView> {


    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineDevicePresenter(MineDeviceView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getDevice(final LinearLayout llyNoDevice) {

        RxLogTool.e("22222222222222");
        params.clear();

        rxMovieService.getDevice(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<DeviceEntity>>() {

                    @Override
                    public void onNext(BaseResult<DeviceEntity> entity) {
                        // Any non-zero code is treated as having no device, and the server message
                        // goes to setNoDevice instead of a toast.
                        if (entity.getErrorCode()==0){
                            mvpView.setDevice(entity.getData());
                        }else {
                            mvpView.setNoDevice(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    public void getDeviceCode(String code) {

        params.clear();
        // The code is sent under the key encode, as the request's second argument after the
        // tokenParams() map.
        params.put("encode",code);

        rxMovieService.getDeviceCode(tokenParams(),params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult>() {

                    @Override
                    public void onNext(BaseResult entity) {
                        if (entity.getErrorCode()==0){
                            // The result is read as a raw BaseResult, so its data must be a String
                            // here or the cast throws.
                            mvpView.setDeviceCode((String) entity.getData());
                        }else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

}
