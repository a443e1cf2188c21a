/*
 * Validates the change-password form read from the view, posts the old, new and repeated password
 * with tokenParams() to getRevisePsd, and signs the user out on a zero error code. The checks run
 * in a fixed order and stop at the first failure with a toast, so each attempt shows one message.
 * On success the stored token is blanked, RxAppManager finishes all activities and the login
 * screen is opened. Any nonzero code shows the server message instead.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.activity.mine.MineRevisePwdActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.constant.RxAppManager;
import com.galnevia.mvp.view.mine.MineRevisePwdView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;
import com.galnevia.utils.RxSPTool;

public class MineRevisePwdPresenter extends BasePresenter<MineRevisePwdView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineRevisePwdPresenter(MineRevisePwdView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 获取重设密码表单
     */
    public void getRevisePsd() {
        // params is shared with the base class and reused by each call, so keys from an earlier
        // request are dropped first. A failed check returns with it left empty.
        params.clear();

        if (RxDataTool.isNullString(mvpView.getOldPwd())) {
            mvpView.showToast("请输入原密码");
            return;
        }

        if (RxDataTool.isNullString(mvpView.getRevisePwd())) {
            mvpView.showToast("请输入新密码");
            return;
        }

        if (RxDataTool.isNullString(mvpView.getRepeatRevisePwd())) {
            mvpView.showToast("请再次输入新密码");
            return;
        }

        // The format check and the same-as-old check both read the repeated entry, not the
        // new-password field.
        if (!RxRegTool.isPsw(mvpView.getRepeatRevisePwd())) {
            mvpView.showToast("密码由8~20位字母、数字组成");
            return;
        }

        if (mvpView.getRepeatRevisePwd().equals(mvpView.getOldPwd())) {
            mvpView.showToast("原密码与新密码一致");
            return;
        }

        params.put("oldPassword", mvpView.getOldPwd());
        params.put("password", mvpView.getRevisePwd());
        params.put("confirmPassword", mvpView.getRepeatRevisePwd());

        rxMovieService.getRevisePsd(tokenParams(),params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(
                        new SubscriberOnNextListener<BaseResult>() {
                            @Override
                            public void onNext(BaseResult model) {
                                if (model.getErrorCode() == 0) {
                                    // Writes an empty string instead of removing the key.
                                    RxSPTool.put(mContext, "token", "");
                                    // The cast below needs mContext to be a MineRevisePwdActivity,
                                    // or it throws ClassCastException.
                                    RxAppManager.getInstance().finishAllActivity();
                                    ((MineRevisePwdActivity) mContext).toActivity(LoginActivity.class);
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
