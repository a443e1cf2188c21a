/*
 * Exercises the health check, the web pages and the my-report button against the shared server.
 * Every activity goes through build(), either directly or through open(), so the @After method can
 * destroy all of them, newest first. Web pages are checked through the WebView shadow's last
 * loaded URL. The page's back message is simulated by handing a bridge URL to the WebViewClient,
 * and the reply is read back as a javascript: URL.
 */
package com.galnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.home.CheckActivity;
import com.galnevia.activity.home.CheckSuccessActivity;
import com.galnevia.activity.home.ResearchActivity;
import com.galnevia.activity.mine.CommonAgreeWebActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.activity.mine.MineAboutActivity;
import com.galnevia.activity.mine.MineHealthActivity;
import com.galnevia.adapter.ViewPagerAdapter;
import com.galnevia.views.CustomViewPager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The health check (pick a person, the check page and its back message), the web pages and the my-report switch. */
public class CheckTest extends AppTestBase {
    /**
     * The expected URL of the how-to page, which both check screens reach.
     */
    private static final String HOW_TO = "http://h5.portal.example/_app/how_to_detect.html";
    private final List<ActivityController<?>> built = new ArrayList<>();

    @After
    public void destroyAll() {
        // Newest first, so each screen is destroyed before the screen that opened it.
        for (int i = built.size() - 1; i >= 0; i--) built.get(i).destroy();
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    /** Like next(), but kept for destroying (registered screens stay on the shared EventBus). */
    private <T extends Activity> T open(Activity a, Class<T> type) {
        // Takes the queued start off the queue and asserts its class; an empty queue fails here.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    private static WebView web(Activity a) {
        // The WebView is the first child of the mine_agree_web container.
        return (WebView) ((ViewGroup) a.findViewById(R.id.mine_agree_web)).getChildAt(0);
    }

    private static String url(Activity a) {
        // Includes javascript: URLs, which is how bridge replies show up.
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** The page sends `back` through the bridge: the navigation that its client intercepts. */
    private static void pageSendsBack(Activity a, int code) throws Exception {
        WebView view = web(a);
        // For code 500, the data is {"errorCode":500,"message":"ok"}, URL-encoded, and the
        // callback id is cb500. The client must claim the URL by returning true, then idling runs
        // what handling the URL posted.
        String data = enc("{\"errorCode\":" + code + ",\"message\":\"ok\"}");
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "bridge://message/back?data=" + data + "&callbackId=cb" + code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void howTo(Activity a) {
        click(a, R.id.common_right);
        CommonAgreeWebActivity how = open(a, CommonAgreeWebActivity.class);
        assertEquals("如何检测", text(how, R.id.title));
        assertEquals(HOW_TO, url(how));
    }

    @Test
    public void checkFlowPickFamilyThenPageBack() throws Exception {
        MainActivity main = build(MainActivity.class, null);
        // While logged out, the detection button opens login.
        click(main, R.id.home_health_detection_btn);
        open(main, LoginActivity.class);

        // Signs up, then adds a second person over the API with a code for another new mobile. The
        // name and email are encoded, and the ID number passes RxRegTool's checksum.
        String token = signUp();
        String mobile = newMobile();
        post("api/common/code", "mobile=" + mobile + "&type=3", token);
        post("api/customer", "name=" + enc("张三") + "&type=2&mobile=" + mobile + "&code=" + server.lastCode(mobile)
                + "&gender=1&idcardnumber=11010519491231002X&email=a%40b.cn", token);

        // After signUp, the same MainActivity now opens the check screen.
        click(main, R.id.home_health_detection_btn);
        CheckActivity check = open(main, CheckActivity.class);
        // Submitting with nobody chosen is refused locally and opens nothing.
        click(check, R.id.choose_submit);
        assertEquals("请选择人员", toast());
        assertTrue(shadowOf(check).peekNextStartedActivity() == null);
        howTo(check);

        click(check, R.id.choose_have_customer);
        MineHealthActivity health = open(check, MineHealthActivity.class);
        ViewPager vp = health.findViewById(R.id.personal_interact_vp);
        RecyclerView list = ((ViewPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        // Each poll also moves the main-looper clock on by 200 ms, for delayed work; the list must
        // end with exactly the one person who was added.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return list.getChildCount() == 1;
        });
        // Choosing a row closes the list and fills the check screen with the name, two spaces and
        // the mobile.
        click(list.getChildAt(0));
        assertTrue(health.isFinishing());
        assertEquals("已选择用户：张三  " + mobile, text(check, R.id.choose_content));

        click(check, R.id.choose_submit);
        CheckSuccessActivity success = open(check, CheckSuccessActivity.class);
        assertEquals("http://h5.healthapp.example/_app/health_monitoring.html", url(success));
        howTo(success);

        // errorCode 500: every screen stays, nothing new opens, and the reply goes back to
        // callback cb500 with the error code escaped inside a JavaScript string.
        pageSendsBack(success, 500);
        assertFalse(check.isFinishing() || success.isFinishing() || main.isFinishing());
        assertTrue(shadowOf(success).peekNextStartedActivity() == null);
        assertTrue(url(success).startsWith("javascript:WebViewJavascriptBridge._handleResponse(\"cb500\""));
        assertTrue(url(success).contains("\\\"errorCode\\\":500"));

        // errorCode 200: the check screen, the success screen and the first MainActivity all
        // finish, a new MainActivity is started, and cb200 is answered.
        pageSendsBack(success, 200);
        assertTrue(check.isFinishing() && success.isFinishing() && main.isFinishing());
        open(success, MainActivity.class);
        assertTrue(url(success).startsWith("javascript:WebViewJavascriptBridge._handleResponse(\"cb200\""));
    }

    @Test
    public void aboutProductPage() {
        MainActivity main = build(MainActivity.class, null);
        click(main, R.id.mine_about);
        MineAboutActivity about = open(main, MineAboutActivity.class);
        // The about screen's product row opens a web page titled 我们的产品.
        click(about, R.id.about_product);
        CommonAgreeWebActivity page = open(about, CommonAgreeWebActivity.class);
        assertEquals("我们的产品", text(page, R.id.title));
        assertEquals("http://h5.portal.example/_app/our_products.html", url(page));
    }

    @Test
    public void researchPage() {
        MainActivity main = build(MainActivity.class, null);
        click(main, R.id.home_research);
        // The research entry opens its own web page with the survey title.
        ResearchActivity research = open(main, ResearchActivity.class);
        assertEquals("问卷调查", text(research, R.id.title));
        assertEquals("https://www.wenjuan.in/s/bABvqa/", url(research));
    }

    @Test
    public void myReportSwitchesTabWhenLoggedIn() throws Exception {
        MainActivity main = build(MainActivity.class, null);
        CustomViewPager pager = main.findViewById(R.id.viewpager);
        // While logged out, the button opens login and the pager stays on page 0.
        click(main, R.id.home_my_report_btn);
        open(main, LoginActivity.class);
        assertEquals(0, pager.getCurrentItem());
        signUp();
        // Once logged in, the same button switches the pager to page 1 in place and starts no
        // activity.
        click(main, R.id.home_my_report_btn);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
    }
}
