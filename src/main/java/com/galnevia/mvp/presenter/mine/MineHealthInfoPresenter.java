/*
 * Loads one category of health records for the health-info view. getOtherHealth sends the caller's
 * type with the tokenParams() map, and delivers the HealthListEntity to setOtherHealth on a zero
 * error code; any other code shows the server message as a toast.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.view.mine.MineHealthInfoView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class MineHealthInfoPresenter extends BasePresenter<MineHealthInfoView> {

    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineHealthInfoPresenter(MineHealthInfoView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getOtherHealth(int type) {

        params.clear();

        // type goes to the service unchanged as its own argument, so any int the caller gives is
        // sent without checks; the tokenParams() map travels alongside it.
        rxMovieService.getOtherHealth(type, tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<HealthListEntity>>() {

                    @Override
                    public void onNext(BaseResult<HealthListEntity> entity) {
                        if (entity.getErrorCode() == 0) {
                            mvpView.setOtherHealth(entity.getData());
                        } else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

}
