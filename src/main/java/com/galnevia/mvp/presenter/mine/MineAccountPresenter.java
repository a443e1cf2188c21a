/*
 * Loads the signed-in user's profile for the account screen. getUserInfo sends the map from
 * tokenParams() to the user-info endpoint, runs the call through SwitchSchedulers.io_main() and
 * the view's lifecycle binding, and hands the result to the view.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.view.mine.MineAccountView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class MineAccountPresenter extends BasePresenter<MineAccountView> {


    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineAccountPresenter(MineAccountView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getUserInfo() {

        params.clear();

        rxMovieService.getUserInfo(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<UserInfoEntity>>() {

                    @Override
                    public void onNext(BaseResult<UserInfoEntity> entity) {
                        // A zero error code passes the UserInfoEntity straight to setUserInfo; any
                        // other code shows the server message as a toast and leaves the view
                        // unchanged.
                        if (entity.getErrorCode()==0){
                            mvpView.setUserInfo(entity.getData());
                        }else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

}
