/*
 * Shows the user's profile and opens an editor for single fields. Each onResume asks the presenter
 * for the profile, and setUserInfo, the view callback, stores the result in body and fills the
 * labels. Tapping a row opens MineUserInfoChangeActivity with a "type" key naming the field and a
 * "content" key holding its current value. Returning from that editor resumes this page, which
 * fetches the profile again and shows any change.
 */
package com.galnevia.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.presenter.mine.MineUserInfoPresenter;
import com.galnevia.mvp.view.mine.MineUserInfoView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineUserInfoActivity extends BaseMvpActivity<MineUserInfoPresenter> implements MineUserInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.personal_info_name)
    TextView personalInfoName;
    @BindView(R.id.personal_info_real_name)
    TextView personalInfoRealName;
    @BindView(R.id.personal_info_sex)
    TextView personalInfoSex;
    @BindView(R.id.personal_info_phone)
    TextView personalInfoPhone;
    @BindView(R.id.personal_info_mail)
    TextView personalInfoMail;
    /**
     * Replaced, not updated, by each setUserInfo call; the initial instance keeps body non-null
     * until then.
     */
    private UserInfoEntity body = new UserInfoEntity();

    /**
     * Reload the user info whenever the page resumes
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the editor, so edits made there show up
        // without any extra callback.
        mvpPresenter.getUserInfo();
    }

    @Override
    protected MineUserInfoPresenter createPresenter() {
        return new MineUserInfoPresenter(MineUserInfoActivity.this, MineUserInfoActivity.this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(MineUserInfoActivity.this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("用户详情");
    }

    @OnClick({R.id.common_back, R.id.name_theme, R.id.real_name_theme, R.id.sex_theme, R.id.mail_theme})
    public void onViewClicked(View view) {
        // A fresh Bundle is made for each click; for the back button it is simply never used.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(MineUserInfoActivity.this);
                break;
            case R.id.name_theme:
                bundle.putString("type", "nickName");
                // The name, real-name and mail cases read body, which setUserInfo fills. Before a
                // response arrives, or after one fails, its fields are empty.
                bundle.putString("content", body.getNickname());
                toActivity(MineUserInfoChangeActivity.class, bundle);
                break;
            case R.id.real_name_theme:
                bundle.putString("type", "realName");
                bundle.putString("content", body.getName());
                toActivity(MineUserInfoChangeActivity.class, bundle);
                break;
            case R.id.sex_theme:
                bundle.putString("type", "sex");
                // Sex is sent as the label on screen rather than read from body, so the editor
                // receives exactly the text that setUserInfo chose from the gender code.
                bundle.putString("content", personalInfoSex.getText().toString().trim());
                toActivity(MineUserInfoChangeActivity.class, bundle);
                break;
            case R.id.mail_theme:
                bundle.putString("type", "mail");
                bundle.putString("content", body.getEmail());
                toActivity(MineUserInfoChangeActivity.class, bundle);
                break;
        }
    }



    /**
     * Set userinfo
     *
     * @param body userinfo
     */
    @Override
    public void setUserInfo(UserInfoEntity body) {
        this.body = body;
        personalInfoPhone.setText(body.getMobile());
        personalInfoMail.setText(body.getEmail());
        personalInfoRealName.setText(body.getName());
        personalInfoName.setText(body.getNickname());
        // Gender "1" shows one label and every other value shows the other.
        // MineUserInfoChangeActivity turns that first label back into 1 and any other text into 0.
        if (body.getGender().equals("1")) {
            personalInfoSex.setText("男");
        } else {
            personalInfoSex.setText("女");
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_info;
    }
}
