/*
 * Robolectric tests that drive the device screens through their views against the test server
 * behind the inherited helpers. Each test signs up or registers a user, opens the device screen
 * from the main screen's mine tab, and checks whether the bound or the unbound panel shows.
 * Binding goes through the code-entry or scan screen, and each needs an SMS code from smsCode.
 * smsCode reads the phone saved under "userPhone" and waits for the server to issue a fresh code.
 * After a child screen finishes, the device screen is paused and resumed so that it loads again
 * before the panels are checked.
 */
package com.galnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.BindingDeviceInputActivity;
import com.galnevia.activity.mine.BindingDeviceScanActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.activity.mine.MineDeviceActivity;
import com.galnevia.activity.mine.MineDeviceRemoveActivity;
import com.galnevia.activity.mine.RegisterActivity;
import com.galnevia.activity.mine.RegisterBindingDeviceActivity;
import com.galnevia.utils.RxSPTool;
import com.galnevia.utils.RxTimeDateTool;
import com.google.zxing.client.android.CaptureActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** My device (show, bind by code, bind by scan, unbind) and the bind step after registering. */
public class DeviceTest extends AppTestBase {

    @Test
    public void showAndBindByCodeWithRefusals() throws Exception {
        // The first user's token binds DEV-TAKEN on the server, so the second user's attempt later
        // in this test is refused. bind must run before the second signUp because it reads
        // whichever phone is saved at that moment.
        String other = signUp();
        bind(other, "DEV-TAKEN");
        signUp();
        ActivityController<MineDeviceActivity> ctl = openDevice();
        MineDeviceActivity device = ctl.get();
        // No device is bound to the new user yet, so the screen must settle on the no-device
        // panel.
        awaitShown(device, false);

        click(device, R.id.input_binding);
        BindingDeviceInputActivity input = next(device, BindingDeviceInputActivity.class);
        // Both fields are empty here, and the refusals come in a fixed order: the device number is
        // checked first, then the verify code.
        click(input, R.id.binding_submit);
        assertEquals("请输入设备号", toast());
        type(input, R.id.binding_code, "DEV-TAKEN");
        click(input, R.id.binding_submit);
        assertEquals("请输入验证码", toast());
        String sms = smsCode(input, R.id.tv_verify_code);
        // Appending a digit makes the typed code one character longer than the real one, so it can
        // never match.
        type(input, R.id.binding_verify_code, sms + "0");
        click(input, R.id.binding_submit);
        awaitToast("验证码错误");
        type(input, R.id.binding_verify_code, sms);
        click(input, R.id.binding_submit);
        // The code is right now, but the device belongs to the first user, so the server refuses
        // the bind.
        awaitToast("设备已被绑定");
        // Only the device number changes; the correct verify code typed above stays in its field
        // and is reused.
        type(input, R.id.binding_code, "DEV-1");
        click(input, R.id.binding_submit);
        await(input::isFinishing);

        // The test relies on this pause and resume to make the screen ask for the device again;
        // without it the panels would still show no device.
        ctl.pause().resume();
        awaitShown(device, true);
        assertEquals("健康检测仪", text(device, R.id.device_name));
        assertEquals("DEV-1", text(device, R.id.device_number));
        // The bind date is expected to be today in yyyy-MM-dd, taken from the device clock at the
        // moment of the check.
        assertEquals(RxTimeDateTool.getTimeDate(System.currentTimeMillis(), "yyyy-MM-dd"), text(device, R.id.device_time));
    }

    @Test
    public void bindByScanAndScansWithoutCode() throws Exception {
        signUp();
        ActivityController<MineDeviceActivity> ctl = openDevice();
        MineDeviceActivity device = ctl.get();
        awaitShown(device, false);
        // The permissions are granted up front so that tapping code_binding opens the scanner
        // directly instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Result code 0 with the success key carries the scanned text; "ABC123" has no "SJHZ#"
        // part and is refused as an invalid device code.
        scan(device, 0, "intent_key_result_success", "ABC123");
        awaitToast("无效设备码");
        // Result code 1 with the error key reports a failed scan; result code 2 with no extras,
        // below, counts as a cancel.
        scan(device, 1, "intent_key_result_error", "camera");
        assertEquals("扫码失败，请重新扫码", toast());
        scan(device, 2, null, null);
        assertEquals("取消扫码", toast());

        // The device number is the text after "SJHZ#", so this scan passes "DEV-S1" to the
        // scan-bind screen, as the next assertion checks.
        scan(device, 0, "intent_key_result_success", "http://x.cn/e?SJHZ#DEV-S1");
        BindingDeviceScanActivity byScan = awaitNext(device, BindingDeviceScanActivity.class);
        assertEquals("DEV-S1", byScan.getIntent().getStringExtra("content"));
        // The scan-bind screen already holds the device number in its "content" extra, so only the
        // verify code is typed.
        type(byScan, R.id.binding_verify_code, smsCode(byScan, R.id.tv_verify_code));
        click(byScan, R.id.binding_submit);
        await(byScan::isFinishing);

        ctl.pause().resume();
        awaitShown(device, true);
        assertEquals("DEV-S1", text(device, R.id.device_number));
    }

    @Test
    public void unbind() throws Exception {
        // bind runs straight after signUp, so the phone it reads from preferences is this user's.
        bind(signUp(), "DEV-U1");
        ActivityController<MineDeviceActivity> ctl = openDevice();
        MineDeviceActivity device = ctl.get();
        awaitShown(device, true);

        click(device, R.id.device_remove);
        MineDeviceRemoveActivity remove = next(device, MineDeviceRemoveActivity.class);
        // The remove screen shows the bound device's number before any input.
        assertEquals("DEV-U1", text(remove, R.id.remove_number));
        // This screen names its send-code button btn_verify_code and its submit button
        // forget_submit.
        type(remove, R.id.remove_verify_code, smsCode(remove, R.id.btn_verify_code));
        click(remove, R.id.forget_submit);
        await(remove::isFinishing);

        ctl.pause().resume();
        // Once the device is unbound, the reloaded screen returns to the no-device panel.
        awaitShown(device, false);
    }

    @Test
    public void bindAfterRegisteringByCodeOrScanOpensMain() throws Exception {
        RegisterBindingDeviceActivity step = register();
        // The bind step must ignore the back key: a new user cannot leave it without binding.
        step.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(step.isFinishing());
        click(step, R.id.input_binding);
        BindingDeviceInputActivity input = next(step, BindingDeviceInputActivity.class);
        type(input, R.id.binding_code, "DEV-R1");
        type(input, R.id.binding_verify_code, smsCode(input, R.id.tv_verify_code));
        click(input, R.id.binding_submit);
        // Binding from the register flow opens the main screen, and both the bind step and the
        // input screen must be finishing.
        awaitNext(input, MainActivity.class);
        assertTrue(step.isFinishing() && input.isFinishing());

        step = register();
        // Camera and storage denied for good: the settings dialog offers to open the permission settings.
        click(step, R.id.code_binding);
        String[] scanPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permission screen's request is answered with -1 for both permissions, which is
        // PackageManager.PERMISSION_DENIED.
        next(step, PermissionActivity.class).onRequestPermissionsResult(1, scanPermissions, new int[]{-1, -1});
        // Idling for a second lets the denial be handled and the dialog be shown before its title
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        shadowOf(step).clearNextStartedActivities();  // the permission request's own intent
        // Granting the permissions now lets the next tap on code_binding reach the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(scanPermissions);
        // A scan with no URL in front of "SJHZ#" works too; the device number is "DEV-R2".
        scan(step, 0, "intent_key_result_success", "SJHZ#DEV-R2");
        BindingDeviceScanActivity byScan = awaitNext(step, BindingDeviceScanActivity.class);
        type(byScan, R.id.binding_verify_code, smsCode(byScan, R.id.tv_verify_code));
        click(byScan, R.id.binding_submit);
        awaitNext(byScan, MainActivity.class);
        assertTrue(step.isFinishing() && byScan.isFinishing());
    }

    /** Main → mine tab → 我的设备. */
    private static ActivityController<MineDeviceActivity> openDevice() {
        // setup() takes the main screen through create, start and resume, so its views can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_device);
        // Robolectric does not launch started activities, so the device screen is built from the
        // intent the main screen issued.
        return Robolectric.buildActivity(MineDeviceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Main → mine tab → 我的设备 (login) → 注册: a new user registers and reaches the bind step. */
    private static RegisterBindingDeviceActivity register() {
        // The saved token is overwritten so that tapping mine_device opens the login screen
        // instead of the device screen.
        RxSPTool.put(RuntimeEnvironment.getApplication(), "token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_device);
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.login_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        String mobile = newMobile();
        type(reg, R.id.register_phone, mobile);
        click(reg, R.id.tv_verify_code);
        // The SMS code is issued asynchronously; the wait ends once the server has recorded a code
        // for this mobile.
        await(() -> server.lastCode(mobile) != null);
        type(reg, R.id.register_verify_code, server.lastCode(mobile));
        type(reg, R.id.register_psd, "abc12345");
        click(reg, R.id.register_submit);
        return awaitNext(reg, RegisterBindingDeviceActivity.class);
    }

    /** Taps "code_binding" and answers the scanner's screen as the scanner does. */
    private static void scan(Activity a, int resultCode, String key, String value) {
        // The started intent must target the zxing CaptureActivity. receiveResult then delivers
        // resultCode and data to the screen, and a null key leaves data without extras.
        click(a, R.id.code_binding);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        Intent data = new Intent();
        if (key != null) data.putExtra(key, value);
        shadowOf(a).receiveResult(started, resultCode, data);
    }

    /** Taps the send-code button and returns the SMS code the server sent to the saved phone. */
    private static String smsCode(Activity a, int button) {
        // The phone comes from preferences, so it belongs to whichever user signed up or
        // registered last.
        String mobile = RxSPTool.get(a, "userPhone", "");
        String before = server.lastCode(mobile);
        click(a, button);
        // Waiting for a code that differs from the one held before the click keeps an older code
        // for the same phone from being returned.
        await(() -> server.lastCode(mobile) != null && !server.lastCode(mobile).equals(before));
        return server.lastCode(mobile);
    }

    private static void awaitShown(MineDeviceActivity device, boolean bound) {
        // Both panels are checked together, so a screen that has updated only one of them does not
        // count as shown.
        await(() -> device.findViewById(R.id.have_device).getVisibility() == (bound ? View.VISIBLE : View.GONE)
                && device.findViewById(R.id.no_device).getVisibility() == (bound ? View.GONE : View.VISIBLE));
    }

    /** Binds a device to the user of that token on the server (setup data). */
    private static void bind(String token, String code) throws Exception {
        // The code request and the bind both use the phone saved now, so the caller must pass the
        // token of the user who signed up last.
        String mobile = RxSPTool.get(RuntimeEnvironment.getApplication(), "userPhone", "");
        post("api/common/code", "mobile=" + mobile + "&type=1", null);
        post("api/home/equipment/" + code, "code=" + server.lastCode(mobile), token);
    }
}
