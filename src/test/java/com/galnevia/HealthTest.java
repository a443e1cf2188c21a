/*
 * Robolectric tests of the health-record screens reached from the main screen's mine tab, whose
 * pager holds a family list on page 0 and a customer list on page 1. addRecord creates records
 * straight on the server: relations 1 and 2 land in the family list and relation 3 in the customer
 * list, as listsLoadPageByPage shows. Each screen is built through build, which keeps its
 * controller in built so destroyBuilt can take it down after the test. A child screen is built
 * from the intent its parent issued (start), and its result is handed back by hand (returnTo).
 * Time passes by idling the main looper: wait1s covers the lists' 1000 ms load delay, and settle
 * lets layout run.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.home.ChooseCustomerActivity;
import com.galnevia.activity.home.ChooseNewCustomerActivity;
import com.galnevia.activity.home.ConfirmCustomerActivity;
import com.galnevia.activity.home.SearchCustomerActivity;
import com.galnevia.activity.mine.MineHealthActivity;
import com.galnevia.activity.mine.MineHealthInfoActivity;
import com.galnevia.activity.mine.MineHealthnfoChangeActivity;
import com.galnevia.utils.RxRegTool;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

/** Health records in "mine" mode: record lists paged, details and edits, delete, adding a person, search. */
public class HealthTest extends AppTestBase {
    /**
     * The ID number given to every record; it passes RxRegTool's check, and its birth date
     * 1949-12-31 is the one the age assertion counts from.
     */
    private static final String ID_CARD = "11010519491231002X";
    /**
     * Every controller made in one test, kept so that each can be destroyed afterwards.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @After
    public void destroyBuilt() {
        // Each controller is paused, stopped and destroyed in that order.
        for (ActivityController<?> c : built) c.pause().stop().destroy();
    }

    @Test
    public void listsLoadPageByPage() throws Exception {
        String token = signUp();
        // This makes 12 family records, the first with relation 1 and the rest with 2, plus one
        // customer. With 10 rows a page, the list shows 10, loading more brings 12, and a refresh
        // drops back to the first 10.
        for (int i = 1; i <= 12; i++) addRecord(token, "家人" + i, i == 1 ? 1 : 2);
        addRecord(token, "客户甲", 3);
        MineHealthActivity health = openHealth().get();
        RecyclerView family = list(health, 0);
        rows(family, 10);
        pull(family, true);
        rows(family, 12);
        pull(family, false);
        rows(family, 10);

        // Tapping the second tab moves the pager to the customer page.
        click(((ViewGroup) health.findViewById(R.id.personal_interact_tab)).getChildAt(1));
        wait1s();
        assertEquals(1, pager(health).getCurrentItem());
        RecyclerView customers = list(health, 1);
        rows(customers, 1);
        assertEquals("[客户甲]", names(customers));
    }

    @Test
    public void pagingStopsPastTheEnd() throws Exception {
        String token = signUp();
        for (int i = 1; i <= 12; i++) addRecord(token, "家人" + i, 2);
        MineHealthActivity health = openHealth().get();
        RecyclerView family = list(health, 0);
        rows(family, 10);
        pull(family, true);
        rows(family, 12);
        pull(family, true);  // page 3 is empty: no more data
        answered(health);
        // 31 records exist after this, so any further page request would return rows; the count
        // staying at 12 shows none was made.
        for (int i = 13; i <= 31; i++) addRecord(token, "家人" + i, 2);  // page 4 would not be empty
        pull(family, true);
        answered(health);
        assertEquals(12, count(family));
        pull(family, false);  // a refresh allows loading more again
        rows(family, 10);
        pull(family, true);
        // After the refresh, loading more works again: 10 rows become 20.
        rows(family, 20);
    }

    @Test
    public void emptyListsRefreshed() throws Exception {
        signUp();
        MineHealthActivity health = openHealth().get();
        answered(health);
        // The loop runs once for each tab: each list is refreshed while empty and must end up with
        // an adapter and 0 rows.
        for (int page = 0; page < 2; page++) {
            click(((ViewGroup) health.findViewById(R.id.personal_interact_tab)).getChildAt(page));
            wait1s();
            answered(health);
            RecyclerView rv = list(health, page);
            pull(rv, false);
            answered(health);
            // count gives -1 when there is no adapter, so 0 means the list loaded and was empty.
            assertEquals(0, count(rv));
        }
        // The screen must stay open when both lists are empty.
        assertFalse(health.isFinishing());
    }

    @Test
    public void detailsShownAndEdited() throws Exception {
        String token = signUp();
        String mobile = addRecord(token, "张三", 2);
        MineHealthActivity health = openHealth().get();
        RecyclerView family = list(health, 0);
        rows(family, 1);
        click(family.getChildAt(0));
        ActivityController<MineHealthInfoActivity> info = start(health, MineHealthInfoActivity.class);
        MineHealthInfoActivity a = info.get();
        await(() -> "张三".equals(text(a, R.id.health_info_name)));
        // addRecord always sends gender=1, which is shown as "男".
        assertEquals("男", text(a, R.id.health_info_sex));
        assertEquals(mobile, text(a, R.id.health_info_phone));
        // The age is the whole number of years from 1949-12-31, the birth date carried by ID_CARD,
        // to today.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).getYears()),
                text(a, R.id.health_info_age));

        click(a, R.id.health_address_theme);
        MineHealthnfoChangeActivity change = start(a, MineHealthnfoChangeActivity.class).get();
        assertEquals("设置地址", text(change, R.id.title));
        type(change, R.id.change_content, "北京市朝阳区");
        // common_right saves the address, and the change screen finishes.
        click(change, R.id.common_right);
        await(change::isFinishing);
        // The detail screen shows the new address only after this pause and resume.
        info.pause().resume();
        await(() -> "北京市朝阳区".equals(text(a, R.id.health_info_address)));
    }

    @Test
    public void longPressDeletesRecord() throws Exception {
        String token = signUp();
        addRecord(token, "客户甲", 3);
        addRecord(token, "客户乙", 3);
        MineHealthActivity health = openHealth().get();
        pager(health).setCurrentItem(1);
        wait1s();
        RecyclerView customers = list(health, 1);
        rows(customers, 2);
        // A long press opens a dialog, and clickItem taps its "删除" entry.
        customers.getChildAt(0).performLongClick();
        clickItem("删除");
        rows(customers, 1);
        assertEquals("[客户乙]", names(customers));

        MineHealthActivity again = openHealth().get();  // the server dropped the link too
        pager(again).setCurrentItem(1);
        wait1s();
        RecyclerView fresh = list(again, 1);
        rows(fresh, 1);
        assertEquals("[客户乙]", names(fresh));
    }

    @Test
    public void addFoundPersonLinksTheRecord() throws Exception {
        // The record belongs to the first user; its phone is the one entered below, so the confirm
        // screen finds an existing person.
        String phone = addRecord(signUp(), "王五", 1);  // another user's record
        signUp();
        ActivityController<MineHealthActivity> hc = openHealth();
        ConfirmCustomerActivity confirm = openConfirm(hc);
        click(confirm, R.id.confirm_submit);  // refusals in the presenter's order
        assertEquals("请输入真实姓名", toast());
        type(confirm, R.id.confirm_name, "王五");
        click(confirm, R.id.confirm_submit);
        assertEquals("请输入手机号", toast());
        // "1380000" has only seven digits and is refused as an invalid phone number.
        type(confirm, R.id.confirm_phone, "1380000");
        click(confirm, R.id.confirm_submit);
        assertEquals("请输入正确手机号", toast());
        type(confirm, R.id.confirm_phone, phone);
        click(confirm, R.id.confirm_submit);
        assertEquals("请选择关系", toast());
        // Relation index 3 puts the person in the customer list, which the checks at the end of
        // this test confirm.
        select(confirm, R.id.confirm_relation, 3);
        click(confirm, R.id.confirm_submit);

        // The submit looks up the phone on the server, so the chooser screen starts only after the
        // answer arrives.
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        ChooseCustomerActivity choose = start(confirm, ChooseCustomerActivity.class).get();
        assertEquals("王五", text(choose, R.id.item_health_name));
        // health_theme picks the found record; the chooser then finishes and its result goes to
        // the confirm screen.
        click(choose, R.id.health_theme);
        returnTo(confirm, choose);
        assertTrue(confirm.isFinishing());
        // openConfirm paused the records screen; resuming it reloads the lists with the customer
        // page showing.
        hc.resume();
        wait1s();
        assertEquals(1, pager(hc.get()).getCurrentItem());
        RecyclerView customers = list(hc.get(), 1);
        rows(customers, 1);
        assertEquals("[王五]", names(customers));
    }

    @Test
    public void addNewPersonCreatesTheRecord() throws Exception {
        signUp();
        ActivityController<MineHealthActivity> hc = openHealth();
        ConfirmCustomerActivity confirm = openConfirm(hc);
        // A fresh mobile is unknown to the server, so the submit leads to the new-person screen.
        // Relation index 2 puts the person in the family list.
        ChooseNewCustomerActivity add = openNew(confirm, "赵六", newMobile(), 2);
        String phone = text(add, R.id.choose_phone);
        assertEquals("赵六", text(add, R.id.choose_name));
        click(add, R.id.btn_verify_code);
        await(() -> server.lastCode(phone) != null);
        type(add, R.id.choose_verify_code, server.lastCode(phone));
        // Sex index 2 makes the row's detail text start with "女、", as the last assertion checks.
        select(add, R.id.choose_sex, 2);
        type(add, R.id.choose_id_card, ID_CARD);
        click(add, R.id.choose_submit);
        returnTo(confirm, add);
        assertTrue(confirm.isFinishing());
        hc.resume();
        wait1s();
        RecyclerView family = list(hc.get(), 0);
        rows(family, 1);
        assertEquals("[赵六]", names(family));
        assertTrue(((TextView) family.getChildAt(0).findViewById(R.id.item_health_content)).getText().toString().startsWith("女、"));
    }

    @Test
    public void searchAndPickLinksWithTheGroup() throws Exception {
        String phone = addRecord(signUp(), "孙八", 1);  // another user's record
        signUp();
        ActivityController<MineHealthActivity> hc = openHealth();
        // The customer tab is chosen first, so landing on tab 0 at the end shows that picking
        // "我的家人" moved the pager.
        click(((ViewGroup) hc.get().findViewById(R.id.personal_interact_tab)).getChildAt(1));
        wait1s();
        ConfirmCustomerActivity confirm = openConfirm(hc);
        hc.stop();  // covered by the screens above it
        ChooseNewCustomerActivity add = openNew(confirm, "某人", newMobile(), 2);
        // common_right asks for a search result with request code 1 and type "mine".
        click(add, R.id.common_right);
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1, asked.requestCode);
        assertEquals("mine", asked.intent.getStringExtra("type"));
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);  // back without a choice
        assertFalse(add.isFinishing());

        // The search screen is built from the intent the new-person screen asked with, so it
        // receives the same extras.
        SearchCustomerActivity search = build(SearchCustomerActivity.class, asked.intent).get();
        TextView box = search.findViewById(R.id.contacts_search_edittext);
        box.setText(phone);
        // The search runs on the keyboard's search action, not while typing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        rows(found, 1);
        click(found.getChildAt(0));
        // Tapping a found person opens a group dialog; "我的家人" links the person as family.
        clickItem("我的家人");
        returnTo(add, search);
        assertTrue(add.isFinishing());
        wait1s();  // the family tab reloads on the stopped records screen: no loading dialog there
        settle();
        // Going back from the confirm screen finishes it.
        click(confirm, R.id.common_back);
        assertTrue(confirm.isFinishing());
        // The records screen was stopped, so it goes through restart and resume to load again.
        hc.restart().resume();
        wait1s();
        assertEquals(0, pager(hc.get()).getCurrentItem());
        RecyclerView family = list(hc.get(), 0);
        rows(family, 1);
        assertEquals("[孙八]", names(family));
    }

    @Test
    public void createRefusesBadIdCardAndWrongCode() throws Exception {
        signUp();
        String phone = newMobile();
        // The new-person screen is built directly with the extras the confirm screen would pass,
        // relation 2.
        ChooseNewCustomerActivity add = build(ChooseNewCustomerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChooseNewCustomerActivity.class).putExtra("type", "mine").putExtra("name", "钱七").putExtra("phone", phone)
                .putExtra("relation", 2)).get();
        click(add, R.id.btn_verify_code);
        await(() -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        // A code that differs from the real one is always chosen: "111111" when the server sent
        // "000000", otherwise "000000".
        type(add, R.id.choose_verify_code, code.equals("000000") ? "111111" : "000000");
        select(add, R.id.choose_sex, 1);
        // This number differs from ID_CARD only in its last character, so the check digit is wrong
        // and the ID is refused before the code is checked.
        type(add, R.id.choose_id_card, "110105194912310021");
        click(add, R.id.choose_submit);
        assertEquals("请输入正确身份证号", toast());
        type(add, R.id.choose_id_card, ID_CARD);
        click(add, R.id.choose_submit);
        // Once the ID is valid, the wrong code is refused by the server, and the screen stays
        // open.
        awaitToast("验证码错误");
        assertFalse(add.isFinishing());
    }

    @Test
    public void idCardCheck() throws Exception {
        // IDCardValidate returns a message rather than a boolean; "有效" is the valid result.
        assertEquals("有效", RxRegTool.IDCardValidate(ID_CARD));
        assertEquals("身份证校验码错误", RxRegTool.IDCardValidate("110105194912310021"));
        assertEquals("身份证生日无效", RxRegTool.IDCardValidate("110105200002300015"));  // 30 February
    }

    /** A record made on the server for the user of token, with a fresh mobile, linked with relation. */
    private static String addRecord(String token, String name, int relation) throws Exception {
        // Each record gets a new mobile, and a code is requested for it first; the customer
        // request passes that code back along with the URL-encoded name.
        String mobile = newMobile();
        post("api/common/code", "mobile=" + mobile + "&type=3", null);
        post("api/customer", "name=" + enc(name) + "&type=" + relation + "&mobile=" + mobile + "&code="
                + server.lastCode(mobile) + "&gender=1&idcardnumber=" + ID_CARD, token);
        return mobile;
    }

    /** MainActivity → mine tab → 健康档案, its first page asked for. */
    private ActivityController<MineHealthActivity> openHealth() {
        // A null intent is passed, so the main screen starts with no extras.
        MainActivity main = build(MainActivity.class, null).get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_health);
        ActivityController<MineHealthActivity> hc = start(main, MineHealthActivity.class);
        // The wait covers the 1000 ms delay before the first page is asked for.
        wait1s();
        return hc;
    }

    /** 添加用户 on the records screen, which then pauses under the new one. */
    private ConfirmCustomerActivity openConfirm(ActivityController<MineHealthActivity> hc) {
        // The records screen is paused by hand because Robolectric does not pause it when the
        // confirm screen starts.
        click(hc.get(), R.id.common_right);
        ConfirmCustomerActivity confirm = start(hc.get(), ConfirmCustomerActivity.class).get();
        hc.pause();
        return confirm;
    }

    /** An unknown phone on ConfirmCustomerActivity: ChooseNewCustomerActivity. */
    private ChooseNewCustomerActivity openNew(ConfirmCustomerActivity confirm, String name, String phone, int relation) {
        type(confirm, R.id.confirm_name, name);
        type(confirm, R.id.confirm_phone, phone);
        select(confirm, R.id.confirm_relation, relation);
        click(confirm, R.id.confirm_submit);
        // The submit checks the phone on the server first, so the new-person screen starts only
        // after the answer arrives.
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        return start(confirm, ChooseNewCustomerActivity.class).get();
    }

    private <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // Every built controller is remembered so destroyBuilt can tear it down, whatever way the
        // test ends.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c;
    }

    private <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent must target the expected class; otherwise the test fails here instead
        // of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    /** Waits for child to finish and hands its result to parent, as the system would. */
    private static void returnTo(Activity parent, Activity child) {
        await(child::isFinishing);
        // The child's own intent stands for the request, and its result code and data are passed
        // on as set.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Waits until the screen's loading dialog is gone: the request it shows for was answered. */
    private static void answered(MineHealthActivity a) {
        // The screen shows its loading dialog as a fragment tagged "loading" while a request is
        // open.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    private static void clickItem(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches parts of the text, so only views whose whole text equals
        // the label are clicked.
        for (View v : found) if (text.equals(((TextView) v).getText().toString())) click(v);
    }

    private static void select(Activity a, int id, int index) {
        ((Spinner) a.findViewById(id)).setSelection(index);
        // A spinner selection is reported through the looper, so settle lets the listener run.
        settle();
    }

    private static ViewPager pager(MineHealthActivity a) {
        return a.findViewById(R.id.personal_interact_vp);
    }

    private static RecyclerView list(MineHealthActivity a, int page) {
        // Each pager page is a fragment from ViewPagerAdapter, and its list is the recyclerView in
        // that fragment's view.
        return ((com.galnevia.adapter.ViewPagerAdapter) pager(a).getAdapter()).getItem(page).getView().findViewById(R.id.recyclerView);
    }

    private static int count(RecyclerView rv) {
        // Returning -1 when there is no adapter tells a list that has not loaded apart from one
        // that loaded empty.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Waits for n rows, then lets them be laid out. */
    private static void rows(RecyclerView rv, int n) {
        await(() -> count(rv) == n);
        settle();
    }

    private static String names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only rows laid out as children are read, so this gives the names on screen, not every
        // row in the adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_health_name)).getText().toString());
        }
        return out.toString();
    }

    /** A pull up at the list's end (load more) or down at its top (refresh), then the 1000 ms delay. */
    private static void pull(RecyclerView rv, boolean up) {
        // The list scrolls to its last row to load more, or to its first row to refresh, so the
        // drag below starts at the right end.
        rv.scrollToPosition(up ? rv.getAdapter().getItemCount() - 1 : 0);
        settle();
        View layout = (View) rv.getParent();
        // The drag goes to the list's parent, the pull layout. Starting at y=350, it ends at 50
        // for a pull up of 300 px, or at 650 for a pull down of 300 px.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 350, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, up ? 50 : 650, 0));
        wait1s();
    }

    private static void wait1s() {
        // 1100 ms is the lists' 1000 ms delay plus 100 ms for the answer to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Lets layout passes run. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
