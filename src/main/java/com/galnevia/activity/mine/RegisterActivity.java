/*
 * Collects phone, verification code and password for sign-up and drives each step through the
 * presenter. The presenter reads the inputs through the three getters. After a successful
 * registration it calls RegisterSuccess, which asks it to log in; after a successful login,
 * LoginSuccess opens RegisterBindingDeviceActivity and closes this screen. The code button hands
 * the presenter a countdown that is tied to that same button.
 */
package com.galnevia.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.RegisterPresenter;
import com.galnevia.mvp.view.mine.RegisterView;
import com.galnevia.utils.RxTimeCountTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 注册：手机号、验证码、密码；注册成功后用同一手机号和密码登录，再去绑定设备。
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.register_phone)
    ClearEditTextView registerPhone;
    @BindView(R.id.register_verify_code)
    EditText registerVerifyCode;
    /**
     * The text view that both requests a code when tapped and is handed to the countdown.
     */
    @BindView(R.id.tv_verify_code)
    TextView getTvVerifyCode;
    @BindView(R.id.register_psd)
    ClearEditTextView registerPsd;
    /**
     * Built once in setupViews with 60000L and 1000L and the code button. The same instance goes
     * to the presenter on every code request.
     */
    private RxTimeCountTool mTimeCountUtils;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this, this);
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
        return R.layout.activity_register;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("注册");
        // Created after binding, because it needs the bound code button.
        mTimeCountUtils = new RxTimeCountTool(60000L, 1000L, getTvVerifyCode, this);
    }

    @OnClick({R.id.common_back, R.id.register_submit, R.id.tv_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.register_submit:
                // The inputs are not passed here; the presenter pulls them through the getters
                // below.
                mvpPresenter.getRegistetSubmit();
                break;
            case R.id.tv_verify_code:
                // The countdown is only handed over here, not started; whether and when it runs is
                // up to the presenter.
                mvpPresenter.getVerifyCode(mTimeCountUtils);
                break;
            default:
                break;
        }
    }

    @Override
    public String getPhone() {
        // Trimmed, so spaces around the number are not sent along with it.
        return registerPhone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return registerVerifyCode.getText().toString().trim();
    }

    @Override
    public String getRegisterPsd() {
        return registerPsd.getText().toString().trim();
    }

    @Override
    public void RegisterSuccess() {
        // Registration and login are chained: the presenter reports a successful registration
        // here, and this call starts the login request.
        mvpPresenter.getLogin();
    }

    @Override
    public void LoginSuccess() {
        toActivity(RegisterBindingDeviceActivity.class);
        // Finished after the next screen is started, so going back from device binding does not
        // return to sign-up.
        finishActivity(this);
    }

}
