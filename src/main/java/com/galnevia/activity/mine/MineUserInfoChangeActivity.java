/*
 * Edits one profile field chosen by the "type" extra. setupViews fills the matching input from the
 * "content" extra and makes only that row visible; for "sex" it also turns the passed label into
 * the code kept in sex. The right button hands type to the presenter's getReviseUserInfo, while
 * the getters expose the three text fields and the sex code. Tapping the sex row calls the
 * presenter's setSex, and setSex on this view updates both the code and its label.
 */
package com.galnevia.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.MineUserInfoChangePresenter;
import com.galnevia.mvp.view.mine.MineUserInfoChangeView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineUserInfoChangeActivity extends BaseMvpActivity<MineUserInfoChangePresenter> implements MineUserInfoChangeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.change_real_name)
    ClearEditTextView changeRealName;
    @BindView(R.id.change_real_name_theme)
    RelativeLayout changeRealNameTheme;
    @BindView(R.id.change_name)
    ClearEditTextView changeName;
    @BindView(R.id.change_name_theme)
    RelativeLayout changeNameTheme;
    @BindView(R.id.change_sex)
    TextView changeSex;
    @BindView(R.id.change_sex_theme)
    RelativeLayout changeSexTheme;
    @BindView(R.id.change_mail)
    ClearEditTextView changeMail;
    @BindView(R.id.change_mail_theme)
    RelativeLayout changeMailTheme;
    /**
     * Set once from the intent and sent unchanged on submit. Any value other than "nickName",
     * "realName" or "sex" takes the mail branch.
     */
    private String type;
    /**
     * setupViews produces only 1 or 0 here: 1 for the first label, 0 for anything else. setSex
     * applies the same rule in reverse.
     */
    private int sex;

    @Override
    protected MineUserInfoChangePresenter createPresenter() {
        return new MineUserInfoChangePresenter(MineUserInfoChangeActivity.this, MineUserInfoChangeActivity.this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(MineUserInfoChangeActivity.this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        tvRight.setText("完成");
        type = getIntent().getStringExtra("type");
        if (type.equals("nickName")) {
            title.setText("设置昵称");
            changeName.setText(getIntent().getStringExtra("content"));
            changeNameTheme.setVisibility(View.VISIBLE);
        } else if (type.equals("realName")) {
            title.setText("设置真实姓名");
            changeRealName.setText(getIntent().getStringExtra("content"));
            changeRealNameTheme.setVisibility(View.VISIBLE);
        } else if (type.equals("sex")) {
            title.setText("设置性别");
            changeSex.setText(getIntent().getStringExtra("content"));
            // The label MineUserInfoActivity shows for gender "1" maps back to 1 here, so a
            // profile shown with that label round-trips to the code 1.
            if (getIntent().getStringExtra("content").equals("男")) {
                sex = 1;
            } else {
                sex = 0;
            }
            changeSexTheme.setVisibility(View.VISIBLE);
        } else {
            // A null content leaves the field empty and shows a hint instead; otherwise the passed
            // text is placed in the field.
            if (getIntent().getStringExtra("content") != null) {
                changeMail.setText("" + getIntent().getStringExtra("content"));
            } else {
                changeMail.setHint("设置邮箱");
            }
            title.setText("设置邮箱");
            changeMailTheme.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.change_sex_theme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(MineUserInfoChangeActivity.this);
                break;
            case R.id.common_right:
                // Only the type is passed; the edited value stays in the views until it is read
                // through the getters.
                mvpPresenter.getReviseUserInfo(type);
                break;
            case R.id.change_sex_theme:
                mvpPresenter.setSex();
                break;
        }
    }

    /**
     * real name
     */
    @Override
    public String getRealName() {
        return changeRealName.getText().toString().trim();
    }

    /**
     * name
     */
    @Override
    public String getNickName() {
        return changeName.getText().toString().trim();
    }

    /**
     * mail
     */
    @Override
    public String getMail() {
        return changeMail.getText().toString().trim();
    }

    /**
     * sex
     */
    @Override
    public int getSex() {
        return sex;
    }

    /**
     * set sex
     */
    @Override
    public void setSex(int sex) {
        this.sex = sex;
        // Any value other than 1 shows the second label, so setSex(0) and setSex(5) look the same
        // on screen, while getSex returns whatever was passed.
        if (sex == 1) {
            changeSex.setText("男");
        } else {
            changeSex.setText("女");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_info_change;
    }
}
