/*
 * Collects a phone number, a verification code and a new password typed twice, and hands the work
 * to ForgetPresenter. A submit tap calls getForgetPsd on the presenter, and a code tap calls
 * getVerifyCode with the countdown helper. The four ForgetView getters return each field's text
 * with surrounding whitespace trimmed. Views must be bound in setupViews before the getters or the
 * click handler can work.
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
import com.galnevia.mvp.presenter.mine.ForgetPresenter;
import com.galnevia.mvp.view.mine.ForgetView;
import com.galnevia.utils.RxTimeCountTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class ForgetActivity extends BaseMvpActivity<ForgetPresenter> implements ForgetView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forget_phone)
    ClearEditTextView forgetPhone;
    @BindView(R.id.forget_verify_code)
    EditText forgetVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.forget_psd)
    ClearEditTextView forgetPsd;
    @BindView(R.id.forget_repeat_psd)
    ClearEditTextView forgetRepeatPsd;
    /**
     * Null until setupViews creates it. After that, one instance is passed on every verify-code
     * tap.
     */
    private RxTimeCountTool mTimeCountUtils;

    @Override
    protected ForgetPresenter createPresenter() {
        return new ForgetPresenter(this, this);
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
        return R.layout.activity_forget;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("忘记密码");
        // This must come after ButterKnife.bind, because tvVerifyCode is null before binding.
        // One instance serves the activity's whole lifetime and goes to the presenter on every
        // verify-code tap, so repeated taps share the same RxTimeCountTool on the same TextView.
        mTimeCountUtils = new RxTimeCountTool(60000L, 1000L, tvVerifyCode, this);
    }

    @OnClick({R.id.common_back, R.id.forget_submit, R.id.tv_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.forget_submit:
                // No form values are passed here. The presenter gets this view at construction,
                // and the getters below expose the fields.
                mvpPresenter.getForgetPsd();
                break;
            case R.id.tv_verify_code:
                // Passes the single countdown helper built in setupViews, not a new one per tap.
                mvpPresenter.getVerifyCode(mTimeCountUtils);
            default:
                break;
        }
    }

    @Override
    public String getPhone() {
        // Trimmed, so a number typed with spaces at either end comes back without them, and an
        // all-space entry comes back empty.
        return forgetPhone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return forgetVerifyCode.getText().toString().trim();
    }

    @Override
    public String getForgetPsd() {
        // Passwords are trimmed too, so spaces at either end are never part of the returned value.
        return forgetPsd.getText().toString().trim();
    }

    @Override
    public String getRepeatForgetPsd() {
        // Trimmed the same way as getForgetPsd, so the two entries are compared after the same
        // treatment.
        return forgetRepeatPsd.getText().toString().trim();
    }

}
