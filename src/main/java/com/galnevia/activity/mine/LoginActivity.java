/*
 * Login form that reads a phone number and a password and routes taps. Back finishes the screen;
 * register and forget open RegisterActivity and ForgetActivity; the eye icon toggles password
 * visibility; submit calls getLogin on LoginPresenter. The LoginView getters return both fields
 * trimmed. showState is the only state kept here, and setShowOrHidePsd keeps it, the input type
 * and the icon in step.
 */
package com.galnevia.activity.mine;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.LoginPresenter;
import com.galnevia.mvp.view.mine.LoginView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.login_phone)
    ClearEditTextView loginPhone;
    @BindView(R.id.login_psd)
    EditText loginPsd;
    @BindView(R.id.login_see_psd)
    ImageView loginSeePsd;
    /**
     * False means the toggle last left the password masked. Each tap on login_see_psd flips it.
     */
    private boolean showState = false;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.common_back, R.id.login_register, R.id.login_forget, R.id.login_see_psd, R.id.login_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.login_register:
                toActivity(RegisterActivity.class);
                break;
            case R.id.login_forget:
                toActivity(ForgetActivity.class);
                break;
            case R.id.login_see_psd:
                setShowOrHidePsd();
                break;
            case R.id.login_submit:
                mvpPresenter.getLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Flips showState and swaps the input type and the icon to match. Example: from the initial
     * false, one tap sets true, applies the visible-password type and shows login_see; a second
     * tap restores the masked type and login_no_see.
     */
    public void setShowOrHidePsd() {
        if (showState) {
            showState = false;
            loginPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            loginSeePsd.setImageResource(R.drawable.login_no_see);
        } else {
            showState = true;
            loginPsd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            loginSeePsd.setImageResource(R.drawable.login_see);
        }
        // Changing the input type can move the cursor, so this puts it back at the end of the
        // text.
        loginPsd.setSelection(loginPsd.length());
    }

    @Override
    public String getPhone() {
        return loginPhone.getText().toString().trim();
    }

    @Override
    public String getPsd() {
        // Trimmed, so spaces at either end of the typed password are not part of the returned
        // value.
        return loginPsd.getText().toString().trim();
    }

}
