/*
 * Screen for unbinding a device. It shows the device code passed in the "code" extra, lets the
 * user request a verification code, and submits the unbind request. The verify-code click hands
 * the presenter a countdown helper built on the verify-code button. The submit click passes the
 * device code to the presenter, and getVerifyCode exposes the trimmed input from the verification
 * field.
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
import com.galnevia.mvp.presenter.mine.MineDeviceRemovePresenter;
import com.galnevia.mvp.view.mine.MineDeviceRemoveView;
import com.galnevia.utils.RxTimeCountTool;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineDeviceRemoveActivity extends BaseMvpActivity<MineDeviceRemovePresenter> implements MineDeviceRemoveView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.remove_number)
    TextView removeNumber;
    @BindView(R.id.remove_verify_code)
    EditText removeVerifyCode;
    @BindView(R.id.btn_verify_code)
    TextView tvVerifyCode;

    /**
     * Created once in setupViews and handed to the presenter on every verify-code tap.
     */
    private RxTimeCountTool mTimeCountUtils;

    /**
     * Read from the intent once, then used both for display and for submission.
     */
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_device_remove;
    }

    @Override
    protected MineDeviceRemovePresenter createPresenter() {
        return new MineDeviceRemovePresenter(this, this);
    }

    @Override
    public void showToast(String message) {
        RxToastTool.show(this, message);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void setupViews() {
        // Binding must come before the title, code display and countdown use their views. The
        // countdown runs 60000 ms in 1000 ms steps, which is 60 ticks on the verify-code button.
        ButterKnife.bind(this);
        title.setText("解除绑定");
        code = getIntent().getStringExtra("code");
        removeNumber.setText(code);
        //验证码发送倒计时
        mTimeCountUtils = new RxTimeCountTool(60000L, 1000L, tvVerifyCode, this);
    }

    @OnClick({R.id.common_back, R.id.btn_verify_code, R.id.forget_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.btn_verify_code:
                mvpPresenter.getVerifyCode(mTimeCountUtils);
                break;
            case R.id.forget_submit:
                // Submits the device code from the intent. The verification code is not passed
                // here but is available through getVerifyCode.
                mvpPresenter.getDevice(code);
                break;
        }
    }

    @Override
    public String getVerifyCode() {
        // The input is trimmed, so " 1234 " becomes "1234", and a field holding only spaces yields
        // "".
        return removeVerifyCode.getText().toString().trim();
    }

    @Override
    public void toLoginMotion() {
    }
}
