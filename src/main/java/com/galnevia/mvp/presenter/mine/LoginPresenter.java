/*
 * Validates the phone and password held by the login view, posts them to the login endpoint, and
 * on success stores the session and moves to the main screen. getLogin reads both fields from the
 * view, fills the shared params map, and subscribes through the scheduler and lifecycle
 * transformers. The ProgressSubscriber callback then writes token, userPhone and userId to
 * preferences before it switches activity. The context passed in must be a LoginActivity, because
 * the success path casts it.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.LoginEntity;
import com.galnevia.mvp.view.mine.LoginView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxSPTool;

public class LoginPresenter extends BasePresenter<LoginView> {

    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public LoginPresenter(LoginView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getLogin() {

        // Cleared before validation, so an early return leaves params empty rather than holding
        // the last attempt's values.
        params.clear();
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getPsd())){
            mvpView.showToast("请输入密码");
            return;
        }

        params.put("mobile",mvpView.getPhone());
        params.put("password",mvpView.getPsd());

        rxMovieService.getLogin(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<LoginEntity>>() {

                    @Override
                    public void onNext(BaseResult<LoginEntity> entity) {
                        // Error code 0 is the only success case; any other code shows the server
                        // message and keeps the user on this screen.
                        if (entity.getErrorCode()==0){
                            RxSPTool.put(mContext, "token", entity.getData().getToken());
                            RxSPTool.put(mContext, "userPhone", mvpView.getPhone());
                            RxSPTool.put(mContext, "userId", String.valueOf(entity.getData().getId()));
                            ((LoginActivity)mContext).toActivity(MainActivity.class);
                            ((LoginActivity)mContext).finishActivity((Activity) mContext);
                        }else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

}
