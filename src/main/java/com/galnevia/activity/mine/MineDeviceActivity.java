/*
 * Shows the user's bound device, or an empty state, and starts the bind and unbind flows. On each
 * resume the presenter is asked for the device. setDevice stores the entity and shows the device
 * panel; setNoDevice shows the empty panel instead. Binding can go through a camera scan: a
 * permission request, then the scanner under request code 1000, whose result onActivityResult
 * checks and passes to the presenter. It can also go through manual input, and both paths open
 * their screen with type "mine". Removal hands the stored device code to the removal screen.
 */
package com.galnevia.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.dialog.permission.DefaultRationaleDialog;
import com.galnevia.dialog.permission.PermissionSettingDialog;
import com.galnevia.entity.mine.DeviceEntity;
import com.galnevia.mvp.presenter.mine.MineDevicePresenter;
import com.galnevia.mvp.view.mine.MineDeviceView;
import com.galnevia.utils.RxTimeDateTool;
import com.galnevia.utils.RxToastTool;
import com.google.zxing.client.android.MNScanManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class MineDeviceActivity extends BaseMvpActivity<MineDevicePresenter> implements MineDeviceView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.device_number)
    TextView deviceNumber;
    @BindView(R.id.device_time)
    TextView deviceTime;
    @BindView(R.id.device_remove)
    RelativeLayout deviceRemove;
    @BindView(R.id.no_device)
    LinearLayout noDevice;
    @BindView(R.id.have_device)
    LinearLayout haveDevice;

    /**
     * Both permission dialogs are created in setupViews and reused for every scan request.
     */
    private DefaultRationaleDialog mRationale;
    private PermissionSettingDialog mSetting;

    /**
     * Null until setDevice runs. The remove entry is made visible only in setDevice, right after
     * this field is assigned.
     */
    private DeviceEntity body;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_device;
    }

    @Override
    protected MineDevicePresenter createPresenter() {
        return new MineDevicePresenter(this, this);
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
        ButterKnife.bind(this);
        title.setText("我的设备");
        mRationale = new DefaultRationaleDialog();
        mSetting = new PermissionSettingDialog(this);
    }

    /**
     * This overload is also bound to common_back, so one back click runs this method and then
     * onViewClicked(View).
     */
    @OnClick(R.id.common_back)
    public void onViewClicked() {
        finishActivity(this);
    }

    @OnClick({R.id.common_back, R.id.device_remove, R.id.code_binding, R.id.input_binding})
    public void onViewClicked(View view) {
        // A new bundle is built for every click, but only the input and remove branches fill and
        // send it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.code_binding:
                // The scanner opens only once camera and storage access are granted. Request code
                // 1000 is the value that onActivityResult matches.
                AndPermission.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(mRationale)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                MNScanManager.startScan(MineDeviceActivity.this, 1000);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // The settings dialog appears only when a permission is
                                // permanently denied. After an ordinary denial nothing is shown,
                                // and the user can tap again to be asked again.
                                if (AndPermission.hasAlwaysDeniedPermission(MineDeviceActivity.this, permissions))
                                    mSetting.showSetting(permissions);
                            }
                        })
                        .start();
                break;
            case R.id.input_binding:
                // setDeviceCode sets the same "type" value, so the manual path and the scan path
                // reach their binding screens tagged the same way.
                bundle.putString("type", "mine");
                toActivity(BindingDeviceInputActivity.class, bundle);
                break;
            case R.id.device_remove:
                // Reads the code from the entity stored by the last setDevice call.
                bundle.putString("code", body.getCode());
                toActivity(MineDeviceRemoveActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so a bind or unbind done in a screen opened from here shows
        // up on return.
        mvpPresenter.getDevice(noDevice);
    }

    /**
     * Keeps the entity for the remove click and switches from the empty panel to the device panel.
     * The creation time is formatted with the "yyyy-MM-dd" pattern for the binding date.
     */
    @Override
    public void setDevice(DeviceEntity body) {
        this.body = body;
        deviceRemove.setVisibility(View.VISIBLE);
        haveDevice.setVisibility(View.VISIBLE);
        noDevice.setVisibility(View.GONE);
        //设备名称
        deviceName.setText(body.getName());
        //设备编码
        deviceNumber.setText(body.getCode());
        //绑定时间
        deviceTime.setText(RxTimeDateTool.getTimeDate(body.getCreateTime(), "yyyy-MM-dd"));
    }

    @Override
    public void setNoDevice(String message) {
        deviceRemove.setVisibility(View.GONE);
        haveDevice.setVisibility(View.GONE);
        noDevice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDeviceCode(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "mine");
        bundle.putString("content", code);
        toActivity(BindingDeviceScanActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled. A null intent returns without feedback, as
        // when the scanner closes without sending data.
        switch (requestCode) {
            case 1000:
                if (data == null) {
                    return;
                }
                // 0: success, 1: failure, 2: cancelled
                switch (resultCode) {
                    case 0:
                        String result = data.getStringExtra("intent_key_result_success");
                        // The marker may appear anywhere in the text, not only at the start. For
                        // example, "SJHZ#123" and "xSJHZ#9" both reach the presenter, while
                        // "12345" gets the invalid-code toast.
                        if (result.contains("SJHZ#")) {
                            mvpPresenter.getDeviceCode(result);
                        } else {
                            showToast("无效设备码");
                        }
                        break;
                    case 1:
                        showToast("扫码失败，请重新扫码");
                        break;
                    case 2:
                        showToast("取消扫码");
                        break;
                }
                break;
        }
    }

    @Override
    public void toLoginMotion() {
    }
}
