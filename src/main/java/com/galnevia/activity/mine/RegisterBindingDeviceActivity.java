/*
 * Shows the device-binding step of registration, where the user can scan a device code, enter it
 * by hand, or skip to the main screen. Scanning first asks for camera and storage permission
 * through AndPermission, then starts the scanner with request code 1000. onActivityResult takes
 * the scanned text and passes it to the presenter's getDeviceCode only if it holds the device
 * marker. setDeviceCode, from the view interface, opens BindingDeviceScanActivity with that
 * content. The hardware back key is swallowed, so the screen is left only through its back or skip
 * buttons.
 */
package com.galnevia.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.MainActivity;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.constant.RxAppManager;
import com.galnevia.dialog.permission.DefaultRationaleDialog;
import com.galnevia.dialog.permission.PermissionSettingDialog;
import com.galnevia.mvp.presenter.mine.RegisterBindingDevicePresenter;
import com.galnevia.mvp.view.mine.RegisterBindingDeviceView;
import com.galnevia.utils.RxToastTool;
import com.google.zxing.client.android.MNScanManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class RegisterBindingDeviceActivity extends BaseMvpActivity<RegisterBindingDevicePresenter> implements RegisterBindingDeviceView {
    @BindView(R.id.title)
    TextView title;
    /**
     * Created in setupViews and given to the permission request as its rationale, so it must exist
     * before the scan button is tapped.
     */
    private DefaultRationaleDialog mRationale;
    /**
     * Used only when a needed permission has been denied for good, to point the user to the system
     * settings.
     */
    private PermissionSettingDialog mSetting;
    @Override
    protected RegisterBindingDevicePresenter createPresenter() {
        // Passes this activity for both constructor arguments.
        return new RegisterBindingDevicePresenter(this, this);
    }

    @Override
    public void showToast(String message) {
        RxToastTool.show(this, message);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Empty on purpose: this screen does nothing for this view callback.
     */
    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_binding_device;
    }


    @Override
    protected void setupViews() {
        // Must run before title is used, because binding is what fills the @BindView field.
        ButterKnife.bind(this);
        title.setText("绑定设备");
        mRationale = new DefaultRationaleDialog();
        mSetting = new PermissionSettingDialog(this);
    }

    @OnClick({R.id.common_back, R.id.code_binding, R.id.input_binding, R.id.no_binding})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Back and skip take the same route: clear the app's activities, open MainActivity,
            // then close this screen.
            case R.id.common_back:
                RxAppManager.getInstance().finishAllActivity();
                toActivity(MainActivity.class);
                finishActivity(this);
                break;
            case R.id.code_binding:
                // On grant the scanner starts with request code 1000, the code onActivityResult
                // checks for.
                AndPermission.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(mRationale)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                MNScanManager.startScan(RegisterBindingDeviceActivity.this, 1000);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // A plain denial does nothing; the settings dialog appears only
                                // when the library reports a permission as always denied.
                                if (AndPermission.hasAlwaysDeniedPermission(RegisterBindingDeviceActivity.this, permissions)) {
                                    mSetting.showSetting(permissions);
                                }
                            }
                        })
                        .start();

                break;
            case R.id.input_binding:
                // The "type" value "register" tells the next screen it was reached from
                // registration; setDeviceCode sends the same pair.
                bundle.putString("type", "register");
                toActivity(BindingDeviceInputActivity.class,bundle);
                break;
            case R.id.no_binding:
                RxAppManager.getInstance().finishAllActivity();
                toActivity(MainActivity.class);
                finishActivity(this);
                break;

            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back does not close this screen; the user must pick
        // one of the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code passed to MNScanManager.startScan.
        if (requestCode == 1000) {
            // A result that carries no intent is ignored, and no toast is shown.
            if (data == null) return;
            // Result codes are compared as raw numbers: 0 is handled as a successful scan, 1 as a
            // scan error and 2 as a cancel.
            switch (resultCode) {
                case 0:
                    String result = data.getStringExtra("intent_key_result_success");

                    // The marker may appear anywhere in the text: "abcSJHZ#123" goes to the
                    // presenter, while "123" only shows the invalid-code toast.
                    if (result.contains("SJHZ#")) {
                        mvpPresenter.getDeviceCode(result);
                    } else {
                        showToast("无效设备码");
                    }
                    break;
                case 1:
                    data.getStringExtra("intent_key_result_error");
                    showToast("扫码失败，请重新扫码");
                    break;
                case 2:
                    showToast("取消扫码");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setDeviceCode(String content) {
        // Carries the registration flag plus the device content under "content" to the
        // scan-binding screen.
        Bundle bundle = new Bundle();
        bundle.putString("type", "register");
        bundle.putString("content",content);
        toActivity(BindingDeviceScanActivity.class,bundle);
    }
}
