/*
 * Loads the signed-in user's profile. getUserInfo calls the service with tokenParams() only and,
 * on a zero error code, passes the returned UserInfoEntity to the view; otherwise it toasts the
 * server message.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.view.mine.MineUserInfoView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class MineUserInfoPresenter extends BasePresenter<MineUserInfoView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineUserInfoPresenter(MineUserInfoView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 获取用户信息
     *
     */
    public void getUserInfo() {
        // params is cleared here but never sent, so the request carries only tokenParams().
        params.clear();

        rxMovieService.getUserInfo(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<UserInfoEntity>>(
                        new SubscriberOnNextListener<BaseResult<UserInfoEntity>>() {
                            @Override
                            public void onNext(BaseResult<UserInfoEntity> model) {
                                if (model.getErrorCode() == 0) {
                                    // getData() is handed over as is, so the view gets whatever
                                    // the response holds, including null.
                                    mvpView.setUserInfo(model.getData());
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
