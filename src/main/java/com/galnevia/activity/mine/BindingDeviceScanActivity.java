/*
 * Binds a device from values passed in the launching intent plus a verification code the user
 * types. setupViews reads the type and content extras and prepares the countdown helper. On
 * submit, the presenter receives type and content, and it reads the typed code through
 * getVerifyCode. A code request hands the countdown helper to the presenter.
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
import com.galnevia.mvp.presenter.mine.BindingDeviceScanPresenter;
import com.galnevia.mvp.view.mine.BindingDeviceScanView;
import com.galnevia.utils.RxTimeCountTool;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 扫码被动绑定
 */
public class BindingDeviceScanActivity extends BaseMvpActivity<BindingDeviceScanPresenter> implements BindingDeviceScanView {

    @BindView(R.id.title)
    TextView title;
    private String type;
    /**
     * Value of the content extra; sent together with type on submit, and null if the launcher did
     * not set it.
     */
    private String content;
    @BindView(R.id.binding_verify_code)
    EditText bindingVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    private RxTimeCountTool mTimeCountUtils;

    @Override
    protected BindingDeviceScanPresenter createPresenter() {
        return new BindingDeviceScanPresenter(this, this);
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
        title.setText("绑定设备");
        // Needs tvVerifyCode, so it must follow ButterKnife.bind.
        mTimeCountUtils = new RxTimeCountTool(60000, 1000, tvVerifyCode, this);
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_binding_scan;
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
            case R.id.binding_submit:  //绑定
                // Unlike the typed-code screen, the device value comes from the intent and not
                // from a field on screen.
                mvpPresenter.getBindingDevice(type, content);
                break;
            case R.id.whybinding:
                Bundle bundle = new Bundle();
                // The web screen picks its page from this type string.
                bundle.putString("type", "device_why_binding");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
        }
    }

    @Override
    public String getVerifyCode() {
        // Trimmed before the presenter sees it; an empty field gives an empty string.
        return bindingVerifyCode.getText().toString().trim();
    }
}
