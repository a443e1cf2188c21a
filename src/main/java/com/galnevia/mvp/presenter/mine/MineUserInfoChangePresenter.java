/*
 * Edits one profile field at a time. setSex offers a two-choice action sheet and hands the pick to
 * the view. getReviseUserInfo picks a single key from changeType, validates it and posts it with
 * tokenParams() to getReviseUserInfo. Because params is cleared on each call, every request
 * carries only that one field. A zero error code closes the screen, and any other code shows the
 * server message.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.content.Context;

import com.galnevia.activity.mine.MineUserInfoChangeActivity;
import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.dialog.alertviewdialog.AlertView;
import com.galnevia.dialog.alertviewdialog.OnItemClickListener;
import com.galnevia.mvp.view.mine.MineUserInfoChangeView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;

public class MineUserInfoChangePresenter extends BasePresenter<MineUserInfoChangeView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineUserInfoChangePresenter(MineUserInfoChangeView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 设置性别
     *
     */
    public void setSex() {
        // Maps the sheet's item position to a gender code: position 0 ("男") gives 1 and position 1
        // ("女") gives 2.
        new AlertView("设置性别", null,
                "取消",
                null,
                new String[]{"男", "女"},
                mContext,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any other position leaves the view's sex unchanged.
                if (position == 0) {
                    mvpView.setSex(1);
                } else if (position == 1) {
                    mvpView.setSex(2);
                }

            }
        }).show();
    }

    /**
     * 更新用户信息
     *
     */
    public void getReviseUserInfo(String changeType) {
        params.clear();

        // equals is called on changeType itself, so null throws NullPointerException. Any value
        // other than nickName, realName or sex falls through to the email branch, so "phone" would
        // be validated as an email.
        if (changeType.equals("nickName")) {
            if (RxDataTool.isNullString(mvpView.getNickName())) {
                mvpView.showToast("请输入昵称");
                return;
            }

            params.put("nickname", mvpView.getNickName());
        } else if (changeType.equals("realName")) {
            if (RxDataTool.isNullString(mvpView.getRealName())) {
                mvpView.showToast("请输入真实姓名");
                return;
            }

            params.put("name", mvpView.getRealName());
        } else if (changeType.equals("sex")){
            // Gender is sent without a check, as whatever value the view holds. setSex sets that
            // value to 1 or 2.
            params.put("gender", mvpView.getSex());
        } else {
            if (RxDataTool.isNullString(mvpView.getMail())) {
                mvpView.showToast("请输入邮箱");
                return;
            }

            // The email must be non-empty and pass RxRegTool.isEmail before it is sent under
            // "email".
            if (!RxRegTool.isEmail(mvpView.getMail())) {
                mvpView.showToast("请输入正确邮箱");
                return;
            }

            params.put("email", mvpView.getMail());
        }

        rxMovieService.getReviseUserInfo(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(
                        new SubscriberOnNextListener<BaseResult>() {
                            @Override
                            public void onNext(BaseResult model) {
                                // The cast needs mContext to be a MineUserInfoChangeActivity, and
                                // the same context is passed in as the activity to finish.
                                if (model.getErrorCode() == 0) {
                                    ((MineUserInfoChangeActivity) mContext).finishActivity((Activity) mContext);
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
