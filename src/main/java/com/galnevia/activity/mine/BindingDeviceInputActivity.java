/*
 * Binds a device from a code the user types and a verification code. The activity only collects
 * input. On submit, the presenter reads both values back through getCode and getVerifyCode, and
 * when a code is requested it is given the countdown helper. The type extra from the launching
 * intent is passed unchanged to the binding request.
 */
package com.galnevia.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.BindingDeviceInputPresenter;
import com.galnevia.mvp.view.mine.BindingDeviceInputView;
import com.galnevia.utils.RxTimeCountTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 主动绑定
 */
public class BindingDeviceInputActivity extends BaseMvpActivity<BindingDeviceInputPresenter> implements BindingDeviceInputView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.binding_code)
    ClearEditTextView bindingCode;
    @BindView(R.id.binding_verify_code)
    EditText bindingVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    /**
     * Built with 60000 ms, 1000 ms and the verification-code button, and handed to the presenter
     * on each code request.
     */
    private RxTimeCountTool mTimeCountUtils;
    /**
     * Read from the intent extra; it is null if the launcher did not set it, and is passed as is
     * on submit.
     */
    private String type;

    @Override
    protected BindingDeviceInputPresenter createPresenter() {
        return new BindingDeviceInputPresenter(this, this);
    }

    @Override
    public void showToast(String s) {
        RxToastTool.show(this, s);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        title.setText("绑定设备");
        // Must come after ButterKnife.bind, because tvVerifyCode is null until then.
        mTimeCountUtils = new RxTimeCountTool(60000, 1000, tvVerifyCode, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_binding_device_input;
    }

    @OnClick({R.id.common_back, R.id.tv_verify_code, R.id.binding_submit, R.id.whybinding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.tv_verify_code:
                mvpPresenter.getVerifyCode(mTimeCountUtils);
                break;
            case R.id.binding_submit:
                mvpPresenter.getBindingDevice(type);
                break;
            case R.id.whybinding:
                // The web screen picks its page from this type string.
                Bundle bundle = new Bundle();
                bundle.putString("type", "device_why_binding");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
        }
    }

    @Override
    public String getCode() {
        // Trimmed so spaces around the code don't reach the presenter; an empty field gives an
        // empty string.
        return bindingCode.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return bindingVerifyCode.getText().toString().trim();
    }
}
