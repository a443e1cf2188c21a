/*
 * Loads the user profile for the mine tab and handles signing out. getUserInfo follows the same
 * tokenParams(), scheduler and lifecycle chain as the account screen, and either passes the data
 * to setUserInfo or shows the server message as a toast. getCancle resets the stored token and
 * opens the login screen from MainActivity.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.view.mine.MineFragmentView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxSPTool;

public class MineFragmentPresenter extends BasePresenter<MineFragmentView> {

    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineFragmentPresenter(MineFragmentView mvpView, Context mContext) {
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
                        // Only a zero error code updates the view; otherwise the profile already
                        // shown stays as it was.
                        if (entity.getErrorCode() == 0) {
                            mvpView.setUserInfo(entity.getData());
                        } else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    public void getCancle() {

        // Only the token is reset to an empty string; userPhone and userId stay in preferences.
        // mContext must be a MainActivity for the cast below.
        RxSPTool.put(mContext,"token","");
        ((MainActivity)mContext).toActivity(LoginActivity.class);
    }
}
