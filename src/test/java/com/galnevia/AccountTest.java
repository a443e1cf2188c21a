/*
 * Drives the account screens end to end under Robolectric, against the shared server from
 * AppTestBase. Every test starts logged out and makes fresh mobile numbers, so it never meets
 * accounts left by other tests. Navigation is checked by tapping a view, then building the
 * activity that tap started with next() or awaitNext(). Local form refusals are read straight from
 * the latest toast, while server answers are awaited. Results are checked through the saved token,
 * userPhone and userId preferences, and through the mine tab's name and logout control.
 */
package com.galnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.ForgetActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.activity.mine.MineAccountActivity;
import com.galnevia.activity.mine.MineRevisePwdActivity;
import com.galnevia.activity.mine.MineUserInfoActivity;
import com.galnevia.activity.mine.MineUserInfoChangeActivity;
import com.galnevia.activity.mine.RegisterActivity;
import com.galnevia.activity.mine.RegisterBindingDeviceActivity;
import com.galnevia.utils.RxRegTool;
import com.galnevia.utils.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Log in, register, forgotten password, log out, change password, profile. */
public class AccountTest extends AppTestBase {

    /**
     * A key that was never written reads as "", the same as a cleared token.
     */
    private static String sp(String key) {
        return RxSPTool.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /** MainActivity on its mine tab. */
    private static MainActivity mine() {
        // setup() runs the activity through its whole start-up lifecycle before the tab is
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        return main;
    }

    /** A user known to the server, logged out here. */
    private static String account(String password) throws Exception {
        // signUp stores a token, so the token is blanked afterwards: the server keeps the account
        // and password, but the app sees no login.
        String mobile = newMobile();
        signUp(mobile, password);
        RxSPTool.put(RuntimeEnvironment.getApplication(), "token", "");
        return mobile;
    }

    private static MainActivity logIn(LoginActivity login, String mobile, String password) {
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_psd, password);
        click(login, R.id.login_submit);
        // The answer comes from the server, so the start of MainActivity is awaited rather than
        // read at once.
        return awaitNext(login, MainActivity.class);
    }

    private static void awaitMineName(MainActivity main, String name) {
        // The name arrives from the server, so it is polled for; a visible logout control marks
        // the logged-in state.
        await(() -> name.equals(text(main, R.id.personal_name_tv)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_cancle).getVisibility());
    }

    @Test
    public void logInFromMineHead() throws Exception {
        String mobile = account("abc12345");
        LoginActivity login = next(tap(mine(), R.id.personal_head), LoginActivity.class);
        // The local checks run in order, phone then password, so these toasts appear without any
        // waiting.
        click(login, R.id.login_submit);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_phone, mobile);
        click(login, R.id.login_submit);
        assertEquals("请输入密码", toast());
        // One extra character: the password is well-formed, so only the server can refuse it.
        type(login, R.id.login_psd, "abc123456");
        click(login, R.id.login_submit);
        awaitToast("密码错误");

        MainActivity main = logIn(login, mobile, "abc12345");
        // A successful login finishes the login screen and saves a token, the phone and a user id.
        assertTrue(login.isFinishing());
        assertFalse(sp("token").isEmpty());
        assertEquals(mobile, sp("userPhone"));
        assertFalse(sp("userId").isEmpty());
        click(main, R.id.radio_btn_mine);
        // A new account shows its mobile number as its name.
        awaitMineName(main, mobile);
    }

    @Test
    public void registerThenSkipOrBackToMain() {
        String mobile = newMobile();
        LoginActivity login = next(tap(mine(), R.id.personal_head), LoginActivity.class);
        RegisterActivity reg = next(tap(login, R.id.login_register), RegisterActivity.class);
        type(reg, R.id.register_phone, mobile);
        click(reg, R.id.tv_verify_code);
        TextView button = reg.findViewById(R.id.tv_verify_code);
        await(() -> !button.isEnabled());
        // The first tick shows 60秒, the seconds left rounded up.
        assertEquals("60秒", button.getText().toString());
        // Advances the main-looper clock by 60 seconds, which runs every tick and then onFinish;
        // onFinish re-enables the button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        type(reg, R.id.register_verify_code, server.lastCode(mobile));
        type(reg, R.id.register_psd, "pass1234");
        click(reg, R.id.register_submit);
        RegisterBindingDeviceActivity bind = awaitNext(reg, RegisterBindingDeviceActivity.class);
        // Registering finishes the register screen, saves the phone, and opens device binding.
        assertTrue(reg.isFinishing());
        assertEquals(mobile, sp("userPhone"));

        // Skipping binding opens MainActivity and finishes both the binding and login screens.
        MainActivity main = next(tap(bind, R.id.no_binding), MainActivity.class);
        assertTrue(bind.isFinishing() && login.isFinishing());
        click(main, R.id.radio_btn_mine);
        awaitMineName(main, mobile);

        // A binding screen opened on its own: going back opens MainActivity, and the earlier
        // MainActivity is expected to be finishing too.
        bind = Robolectric.buildActivity(RegisterBindingDeviceActivity.class).setup().get();
        next(tap(bind, R.id.common_back), MainActivity.class);
        assertTrue(bind.isFinishing() && main.isFinishing());
    }

    @Test
    public void registerRefusalsAndWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(reg, R.id.register_submit);
        assertEquals("请输入手机号", toast());
        // Ten digits: the code request refuses the number locally.
        type(reg, R.id.register_phone, "1381234567");
        click(reg, R.id.tv_verify_code);
        assertEquals("请输入正确手机号", toast());
        String mobile = newMobile();
        type(reg, R.id.register_phone, mobile);
        click(reg, R.id.register_submit);
        assertEquals("请输入验证码", toast());
        click(reg, R.id.tv_verify_code);
        await(() -> server.lastCode(mobile) != null);
        // Picks a code that is certain to differ from the one the server sent.
        String wrong = server.lastCode(mobile).equals("123456") ? "654321" : "123456";
        type(reg, R.id.register_verify_code, wrong);
        click(reg, R.id.register_submit);
        // Only the presence of a code is checked locally, so the missing password is reported
        // first.
        assertEquals("请输入密码", toast());
        type(reg, R.id.register_psd, "abc_12345");
        click(reg, R.id.register_submit);
        assertEquals("密码由8~20位字母、数字组成", toast());
        type(reg, R.id.register_psd, "abc12345");
        click(reg, R.id.register_submit);
        // All local checks pass, so the refusal comes from the server; nothing opens and no token
        // is saved.
        awaitToast("验证码错误");
        assertTrue(shadowOf(reg).peekNextStartedActivity() == null);
        assertEquals("", sp("token"));
    }

    @Test
    public void forgottenPassword() throws Exception {
        String mobile = account("old12345");
        LoginActivity login = next(tap(mine(), R.id.personal_head), LoginActivity.class);
        ForgetActivity forget = next(tap(login, R.id.login_forget), ForgetActivity.class);
        type(forget, R.id.forget_phone, mobile);
        // The code left by signUp, kept to prove that a new code is issued.
        String before = server.lastCode(mobile);
        click(forget, R.id.tv_verify_code);
        await(() -> !forget.findViewById(R.id.tv_verify_code).isEnabled());
        assertNotEquals(before, server.lastCode(mobile));
        type(forget, R.id.forget_verify_code, server.lastCode(mobile));
        type(forget, R.id.forget_psd, "new12345");
        type(forget, R.id.forget_repeat_psd, "new12345");
        click(forget, R.id.forget_submit);
        await(forget::isFinishing);

        // Back on the login screen, the server now refuses the old password and accepts the new
        // one.
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_psd, "old12345");
        click(login, R.id.login_submit);
        awaitToast("密码错误");
        logIn(login, mobile, "new12345");
    }

    @Test
    public void logOutFromMine() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        MainActivity main = mine();
        awaitMineName(main, mobile);
        // Logging out opens login and clears the token; afterwards both the account row and the
        // head lead to login.
        next(tap(main, R.id.mine_cancle), LoginActivity.class);
        assertEquals("", sp("token"));
        next(tap(main, R.id.mine_account), LoginActivity.class);
        next(tap(main, R.id.personal_head), LoginActivity.class);
    }

    @Test
    public void changePasswordRefusalsThenSuccess() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "old12345");
        MineRevisePwdActivity revise = next(tap(mine(), R.id.mine_revise), MineRevisePwdActivity.class);
        // Each row holds the old, new and repeat passwords plus the expected refusal. Each row
        // fills one more field, which pins down the order of the local checks. A 7-character
        // repeat gets the format message, and identical old and new passwords are refused.
        String[][] steps = {
                {"", "", "", "请输入原密码"},
                {"old12345", "", "", "请输入新密码"},
                {"old12345", "new12345", "", "请再次输入新密码"},
                {"old12345", "new12345", "new1234", "密码由8~20位字母、数字组成"},
                {"old12345", "old12345", "old12345", "原密码与新密码一致"},
        };
        for (String[] s : steps) {
            type(revise, R.id.revise_old_psd, s[0]);
            type(revise, R.id.revise_psd, s[1]);
            type(revise, R.id.revise_repeat_psd, s[2]);
            click(revise, R.id.revise_submit);
            assertEquals(s[3], toast());
        }
        // Well-formed input with a wrong old password is refused by the server, and the session is
        // kept.
        type(revise, R.id.revise_old_psd, "bad12345");
        type(revise, R.id.revise_psd, "new12345");
        type(revise, R.id.revise_repeat_psd, "new12345");
        click(revise, R.id.revise_submit);
        awaitToast("原密码错误");
        assertFalse(sp("token").isEmpty());

        // Only the old-password field changes; the new fields still hold new12345. Success clears
        // the token, finishes this screen and opens login, where the new password works.
        type(revise, R.id.revise_old_psd, "old12345");
        click(revise, R.id.revise_submit);
        LoginActivity login = awaitNext(revise, LoginActivity.class);
        assertEquals("", sp("token"));
        assertTrue(revise.isFinishing());
        logIn(login, mobile, "new12345");
    }

    @Test
    public void profileShownAndChanged() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        // When logged in, the head opens the profile instead of login. The intent is taken by hand
        // so that the controller can later pause and resume the profile.
        Intent intent = shadowOf(tap(mine(), R.id.personal_head)).getNextStartedActivity();
        assertEquals(MineUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MineUserInfoActivity> ctl = Robolectric.buildActivity(MineUserInfoActivity.class, intent).setup();
        MineUserInfoActivity info = ctl.get();
        // The profile loads from the server: a new account shows its mobile as both name and
        // phone, sex 男, and no mail.
        await(() -> mobile.equals(text(info, R.id.personal_info_phone)));
        assertEquals(mobile, text(info, R.id.personal_info_name));
        assertEquals("男", text(info, R.id.personal_info_sex));
        assertEquals("", text(info, R.id.personal_info_mail));

        change(ctl, R.id.name_theme, R.id.change_name, "小明", R.id.personal_info_name);
        change(ctl, R.id.real_name_theme, R.id.change_real_name, "王明", R.id.personal_info_real_name);
        change(ctl, R.id.sex_theme, 0, "女", R.id.personal_info_sex);
        change(ctl, R.id.mail_theme, R.id.change_mail, "ming@example.cn", R.id.personal_info_mail);
        // The earlier changes must survive the later reloads.
        assertEquals("小明", text(info, R.id.personal_info_name));
        assertEquals("王明", text(info, R.id.personal_info_real_name));

        // A profile that failed to load still opens its rows, empty.
        RxSPTool.put(RuntimeEnvironment.getApplication(), "token", "expired");
        // The server does not know this token, so loading the profile is refused with 请先登录.
        MineUserInfoActivity failed = Robolectric.buildActivity(MineUserInfoActivity.class, intent).setup().get();
        awaitToast("请先登录");
        assertEquals("", text(next(tap(failed, R.id.name_theme), MineUserInfoChangeActivity.class), R.id.change_name));
    }

    /** Opens the change screen from a profile row, enters value (the sex through its sheet), saves, resumes the profile. */
    private static void change(ActivityController<MineUserInfoActivity> ctl, int row, int field, String value, int shown) {
        MineUserInfoActivity info = ctl.get();
        MineUserInfoChangeActivity change = next(tap(info, row), MineUserInfoChangeActivity.class);
        // Pausing mirrors the profile leaving the foreground while the change screen is in front;
        // resume() later brings it back.
        ctl.pause();
        // A field of 0 means the sex, which is picked from the latest dialog's item list by
        // matching text.
        if (field == 0) {
            click(change, R.id.change_sex_theme);
            ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.alertview_items);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (value.equals(((TextView) items.getChildAt(i)).getText().toString())) click(items.getChildAt(i));
            }
            assertEquals(value, text(change, R.id.change_sex));
        } else if (field == R.id.change_mail) {
            type(change, field, "ming@");
            click(change, R.id.common_right);
            assertEquals("请输入正确邮箱", toast());
        }
        if (field != 0) type(change, field, value);
        click(change, R.id.common_right);
        await(change::isFinishing);
        ctl.resume();
        // After resuming, the profile row is polled until it shows the new value.
        await(() -> value.equals(text(info, shown)));
    }

    @Test
    public void regToolMobilePasswordEmail() {
        assertTrue(RxRegTool.isMobileExact("13812345678"));
        assertFalse(RxRegTool.isMobileExact("12812345678"));
        assertFalse(RxRegTool.isMobileExact("1381234567"));
        assertFalse(RxRegTool.isMobileExact("138123456789"));
        assertTrue(RxRegTool.isPsw("abc12345"));
        // Boundaries: exactly 20 characters passes, while 21 and 7 fail; a space fails too.
        assertTrue(RxRegTool.isPsw("a1234567890123456789"));
        assertFalse(RxRegTool.isPsw("abc1234"));
        assertFalse(RxRegTool.isPsw("a12345678901234567890"));
        assertFalse(RxRegTool.isPsw("abc 12345"));
        assertTrue(RxRegTool.isEmail("ming.wang@example.com.cn"));
        assertFalse(RxRegTool.isEmail("ming@"));
        // The domain needs at least one dot, so ming@example fails.
        assertFalse(RxRegTool.isEmail("ming@example"));
        assertFalse(RxRegTool.isEmail("ming example.cn"));
    }

    /**
     * Clicks, then returns the activity, so tap() can feed next() in one expression.
     */
    private static Activity tap(Activity a, int id) {
        click(a, id);
        return a;
    }
}
