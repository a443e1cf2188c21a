/*
 * Saves one edited health-profile field and closes the edit screen on success. getReviseHealth
 * picks the parameter key from type, takes the value from the view's getContent, and sends it with
 * the record id and tokenParams() to the revise endpoint. The context must be a
 * MineHealthnfoChangeActivity, because the success path casts it to finish itself.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.mine.MineHealthnfoChangeActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.mine.MineHealthnfoChangeView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class MineHealthnfoChangePresenter extends BasePresenter<MineHealthnfoChangeView> {


    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineHealthnfoChangePresenter(MineHealthnfoChangeView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getReviseHealth(int id, String type) {

        params.clear();

        // type must not be null, since equals is called on it. mail maps to the key email and
        // address to address; every other value, including unexpected ones, maps to postcode.
        if (type.equals("mail")) {
            params.put("email", mvpView.getContent());
        } else if (type.equals("address")) {
            params.put("address", mvpView.getContent());
        }else {
            params.put("postcode", mvpView.getContent());
        }

        rxMovieService.getReviseHealth(id,tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult>() {

                    @Override
                    public void onNext(BaseResult entity) {
                        if (entity.getErrorCode() == 0) {
                            ((MineHealthnfoChangeActivity) mContext).finishActivity((Activity) mContext);
                        } else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }


}
