/*
 * Profile tab. Each onResume checks login: a logged-in user gets a user-info request and a visible
 * logout row, while anyone else sees "点击登录" and no logout row. setUserInfo stores the returned
 * entity and shows its nickname. onViewClicked routes each row; most rows require login and
 * otherwise open LoginActivity, about always opens, and logout goes to the presenter.
 */
package com.galnevia.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.activity.mine.MineAboutActivity;
import com.galnevia.activity.mine.MineAccountActivity;
import com.galnevia.activity.mine.MineDeviceActivity;
import com.galnevia.activity.mine.MineHealthActivity;
import com.galnevia.activity.mine.MineReportActivity;
import com.galnevia.activity.mine.MineRevisePwdActivity;
import com.galnevia.activity.mine.MineUserInfoActivity;
import com.galnevia.base.BaseMvpLazyFragment;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.presenter.mine.MineFragmentPresenter;
import com.galnevia.mvp.view.mine.MineFragmentView;
import com.galnevia.utils.RxIsLoginTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.CircleImageView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * description: 个人中心
 */
public class MineFragment extends BaseMvpLazyFragment<MineFragmentPresenter> implements MineFragmentView {

    @BindView(R.id.mine_cancle)
    RelativeLayout mineCancle;
    @BindView(R.id.personal_head_iv)
    CircleImageView personalHeadIv;
    @BindView(R.id.personal_name_tv)
    TextView personalNameTv;
    /**
     * Latest entity passed to setUserInfo.
     */
    private UserInfoEntity body;

    @Override
    public void toLoginMotion() {

    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(getActivity(), msg);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_mine;
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected MineFragmentPresenter createPresenter() {
        return new MineFragmentPresenter(this, getActivity());
    }

    /**
     * Empty because loading happens in onResume, which reruns on every return to this tab.
     */
    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.personal_head, R.id.mine_account, R.id.mine_report, R.id.mine_health, R.id.mine_device, R.id.mine_revise, R.id.mine_about, R.id.mine_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_head://个人信息
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(MineUserInfoActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_account://账户
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(MineAccountActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_report: //我的报告
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(MineReportActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_health://我的健康
                if (RxIsLoginTool.isLogin(getActivity())) {
                    Bundle bundle = new Bundle();
                    // Tells MineHealthActivity it was opened from the profile tab with type
                    // "mine".
                    bundle.putString("type", "mine");
                    toActivity(MineHealthActivity.class, bundle);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_device://我的设备
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(MineDeviceActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_revise://修改密码
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(MineRevisePwdActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.mine_about://关于我们
                toActivity(MineAboutActivity.class);
                break;
            case R.id.mine_cancle://用户退出
                // No login check here; the row is only visible while logged in.
                mvpPresenter.getCancle();
                break;
        }

    }

    @Override
    public void setUserInfo(UserInfoEntity body) {
        this.body = body;
        // Needs a non-null entity; its nickname replaces the "点击登录" placeholder.
        personalNameTv.setText(body.getNickname());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from LoginActivity refreshes the header and logout
        // row.
        if (RxIsLoginTool.isLogin(getActivity())) {
            mvpPresenter.getUserInfo();
            mineCancle.setVisibility(View.VISIBLE);
        } else {
            personalNameTv.setText("点击登录");
            mineCancle.setVisibility(View.GONE);
        }
    }
}
