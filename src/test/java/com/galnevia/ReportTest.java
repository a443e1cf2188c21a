package com.galnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.AccountRechargeActivity;
import com.galnevia.activity.mine.MineAccountActivity;
import com.galnevia.activity.mine.MineReportActivity;
import com.galnevia.activity.mine.MineReportInfoActivity;
import com.galnevia.activity.mine.RecordHistoryActivity;
import com.galnevia.fragment.ReportFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Account and check history, recharge, the report tab and sharing, my reports. */
public class ReportTest extends AppTestBase {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to date seeded records a day or two
     * back.
     */
    private static final long DAY = 86400000L;

    @Test
    public void accountShowsCountsAndCheckHistory() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        // The records are a day apart so the order can be checked: the later 晚检 must come first,
        // so the history lists newest first.
        long now = System.currentTimeMillis();
        server.addCheckRecord(mobile, "早检", "http://r/1", now - DAY);
        server.addCheckRecord(mobile, "晚检", "http://r/2", now);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_account);
        MineAccountActivity account = next(main, MineAccountActivity.class);
        // This is awaited rather than asserted because the counts arrive after a request. 2 is the
        // number of seeded checks, and the new account has 0 checks left.
        await(() -> "2".equals(text(account, R.id.account_number_tv)));
        assertEquals("0", text(account, R.id.account_remain_number_tv));

        click(account, R.id.account_record);
        RecordHistoryActivity history = next(account, RecordHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The history list refreshes itself after setup, so its rows exist only after refreshed
        // has moved the looper clock.
        refreshed(list);
        assertEquals("晚检", rowText(list, 0, R.id.record_history_name));
        assertEquals("早检", rowText(list, 1, R.id.record_history_name));
    }

    @Test
    public void checkHistoryPagesPastTheEnd() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        // This seeds 21 records stamped 0, 1000, …, 20000 ms, so 检测20 is the newest and 检测0 the
        // oldest. That is one more than the 20-row first page, which leaves exactly one row for
        // page 2.
        for (int i = 0; i < 21; i++) server.addCheckRecord(mobile, "检测" + i, "http://r/" + i, 1000L * i);
        RecordHistoryActivity history = Robolectric.buildActivity(RecordHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        refreshed(list);
        assertEquals(20, list.getAdapter().getItemCount());
        // A negative dy drags upward at the end of the list, which asks for the next page.
        pull(list, -200);
        await(() -> list.getAdapter().getItemCount() == 21);
        // Position 20, the 21st row, holds the oldest record, so newest-first order carries across
        // pages.
        assertEquals("检测0", rowText(list, 20, R.id.record_history_name));
        pull(list, -200);  // page 3 is empty: no more
        pull(list, -200);  // nothing more is asked
        // The count is still 21 after those pulls: once a page came back empty, loading more adds
        // no rows.
        assertEquals(21, list.getAdapter().getItemCount());
        pull(list, 200);  // refresh starts again from page 1
        // Refresh replaces the rows rather than appending, so the count drops back to one page of
        // 20. The load-more that follows must fetch page 2 again, which shows that refresh reset
        // the paging state.
        await(() -> list.getAdapter().getItemCount() == 20);
        pull(list, -200);
        await(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void rechargePicksAnOptionAndAlipayPaysNothing() throws Exception {
        signUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_account);
        MineAccountActivity account = next(main, MineAccountActivity.class);
        click(account, R.id.account_recharge);
        AccountRechargeActivity recharge = next(account, AccountRechargeActivity.class);
        RecyclerView grid = recharge.findViewById(R.id.recyclerView);
        // The options load asynchronously and the adapter can still be null until they arrive,
        // hence both checks. There are four options in a two-column grid.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // With nothing chosen, submit is refused for the amount first.
        click(recharge, R.id.recharge_submit);
        assertEquals("请选择金额", toast());
        // Choosing row 1 must turn its background deep blue while row 0 stays deep gray;
        // background reads the GradientDrawable fill.
        click(row(grid, 1).findViewById(R.id.item_account_recharge));
        assertEquals(recharge.getColor(R.color.deep_blue), background(grid, 1));
        assertEquals(recharge.getColor(R.color.deep_gray), background(grid, 0));
        click(recharge, R.id.recharge_submit);
        assertEquals("请选择支付方式", toast());

        CheckBox wx = recharge.findViewById(R.id.item_wxpay_cb), ali = recharge.findViewById(R.id.item_alipay_cb);
        // The two check boxes work as a pair: choosing Alipay unchecks WeChat.
        click(recharge, R.id.wxpay);
        assertTrue(wx.isChecked());
        click(recharge, R.id.alipay);
        assertTrue(ali.isChecked());
        assertFalse(wx.isChecked());
        // The PayTask stub answers 6001, so this payment is reported as failed and the screen
        // stays open.
        click(recharge, R.id.recharge_submit);
        awaitToast("支付失败");
        assertFalse(recharge.isFinishing());
    }

    /**
     * The PayTask shadow is swapped for PaidPayTask, so payV2 answers 9000 in this test only.
     */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidRechargeRaisesChecksLeft() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_account);
        // The account screen is built from the intent MainActivity started and is kept as a
        // controller, so the test can pause and resume it. The later resumes are expected to bring
        // fresh counts.
        ActivityController<MineAccountActivity> ac = Robolectric.buildActivity(MineAccountActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MineAccountActivity account = ac.get();
        click(account, R.id.account_recharge);
        // The screen is paused while the recharge screen is in front, as it would be on a device.
        ac.pause();
        AccountRechargeActivity recharge = next(account, AccountRechargeActivity.class);
        RecyclerView grid = recharge.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        click(row(grid, 1).findViewById(R.id.item_account_recharge));  // ¥100 = 10 + 1
        click(recharge, R.id.alipay);
        click(recharge, R.id.recharge_submit);
        awaitToast("支付成功");
        assertTrue(recharge.isFinishing());

        // This takes the digits after a leading out_trade_no= in the order string the app built,
        // e.g. "out_trade_no=123&total=1" gives "123", and marks that order paid on the server.
        server.markPaid(PaidPayTask.orderInfo.replaceAll("^out_trade_no=(\\d+)&.*", "$1"));
        ac.resume();
        // 11 is the 10 checks bought for ¥100 plus the 1 given.
        await(() -> "11".equals(text(account, R.id.account_remain_number_tv)));
        // One new check record uses up one check: 11 − 1 = 10 left, and the used count becomes 1.
        server.addCheckRecord(mobile, "检测", "http://r/1", System.currentTimeMillis());
        ac.pause().resume();
        await(() -> "10".equals(text(account, R.id.account_remain_number_tv)));
        assertEquals("1", text(account, R.id.account_number_tv));
    }

    /** Alipay answering paid, for the test above alone: the stand-in in stubs/ never pays. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * payV2 writes this during payment and the test thread reads it afterwards; volatile makes
         * the write visible across threads.
         */
        static volatile String orderInfo;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            PaidPayTask.orderInfo = orderInfo;
            Map<String, String> result = new HashMap<>();
            // With 9000 the app reports 支付成功 and finishes the recharge screen, as the test above
            // checks.
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    public void rechargeRowsAndSubmitRules() throws Exception {
        signUp();
        AccountRechargeActivity recharge = Robolectric.buildActivity(AccountRechargeActivity.class).setup().get();
        RecyclerView grid = recharge.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        // no gift: the single line only
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.item_recharge_money_nogift).getVisibility());
        // Row 0 is ¥30 for 3 checks with no gift, so only the one-line variant is shown and the
        // two gift lines are gone.
        assertEquals("¥30.00=3次", rowText(grid, 0, R.id.item_recharge_money_nogift));
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.item_recharge_money).getVisibility());
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.item_recharge_give).getVisibility());
        // a gift: the price line and the gift line
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.item_recharge_money_nogift).getVisibility());
        assertEquals("¥100.00=10次", rowText(grid, 1, R.id.item_recharge_money));
        assertEquals("赠送1次", rowText(grid, 1, R.id.item_recharge_give));
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.item_recharge_give).getVisibility());

        // the amount is asked for before the pay way
        click(recharge, R.id.wxpay);
        // The WeChat box is already checked, yet the missing amount is still reported first.
        click(recharge, R.id.recharge_submit);
        assertEquals("请选择金额", toast());
        // WeChat: the order goes to the SDK, which pays nothing without the WeChat app
        click(row(grid, 0).findViewById(R.id.item_account_recharge));
        click(recharge, R.id.recharge_submit);
        // This waits until the WeChat SDK has logged sendReq under its tag, which shows the order
        // request was sent.
        await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains("sendReq")));
        // The latest toast is unchanged, so the WeChat path adds no toast of its own, and the
        // screen stays open.
        assertEquals("请选择金额", toast());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void reportTabCountsRecentReportsAndSharing() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_report);
        View tab = reportTab(main);
        // The counts arrive after a request, so the first one is awaited; with no records both are
        // 0.
        await(() -> "检测次数：0".equals(text(tab, R.id.report_leftcheckedcount)));
        assertEquals("剩余检测次数：0", text(tab, R.id.report_checkedcount));
        click(tab.findViewById(R.id.get_report));
        // With no records, the report button only shows the 暂无最新报告 toast.
        awaitToast("暂无最新报告");

        long now = System.currentTimeMillis();
        // This seeds three records: one two days old and two within the last second.
        server.addCheckRecord(mobile, "旧报告", "http://r/old", now - 2 * DAY);
        server.addCheckRecord(mobile, "报告一", "http://r/a", now - 1000);
        server.addCheckRecord(mobile, "报告二", "http://r/b", now);
        // Leaving the tab and coming back makes it reload, which is how the count of 3 appears.
        click(main, R.id.radio_btn_mine);
        click(main, R.id.radio_btn_report);
        await(() -> "检测次数：3".equals(text(tab, R.id.report_leftcheckedcount)));
        click(tab.findViewById(R.id.get_report));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Only the two recent reports are listed; the two-day-old one is left out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("报告二", rowText(list, 0, R.id.item_report_name));

        click(row(list, 1).findViewById(R.id.item_report));
        MineReportInfoActivity info = next(main, MineReportInfoActivity.class);
        ViewGroup page = info.findViewById(R.id.home_report_info);
        // The report page's WebView is the first child of home_report_info, and its last loaded
        // URL must be the record's.
        assertEquals("http://r/a", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
        // For each share button the sheet is reopened from common_right, because choosing a target
        // closes it. Here each share ends in the share_error toast.
        for (int id : new int[]{R.id.share_wx, R.id.share_wxf}) {
            click(info, R.id.common_right);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            click(sheet.findViewById(id));
            assertEquals(info.getString(R.string.share_error), toast());
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void myReportsOpenTheReportPage() throws Exception {
        String mobile = newMobile();
        signUp(mobile, "abc12345");
        server.addMonthReport(mobile, "一月报告", "http://r/m1", 1000);
        server.addMonthReport(mobile, "二月报告", "http://r/m2", 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_btn_mine);
        click(main, R.id.mine_report);
        MineReportActivity reports = next(main, MineReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        refreshed(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("二月报告", rowText(list, 0, R.id.item_report_name));
        click(row(list, 1).findViewById(R.id.item_report));
        MineReportInfoActivity info = next(reports, MineReportInfoActivity.class);
        ViewGroup page = info.findViewById(R.id.home_report_info);
        assertEquals("http://r/m1", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }

    /** Waits for the list's auto refresh (100 ms after setup) to fill it. */
    private static void refreshed(RecyclerView list) {
        // This moves the main looper clock 100 ms so the delayed refresh fires; await then covers
        // the server's reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    /** A pull on the list's refresh layout: dy > 0 down (refresh), dy < 0 up (load more) at the end. */
    private static void pull(RecyclerView list, float dy) {
        // The list is scrolled to its last row for load-more or its first row for refresh, since a
        // pull acts at that edge. It is then idled 50 ms so the scroll is laid out.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The refresh layout is taken to be the list's direct parent.
        View layout = (View) list.getParent();
        // A down at y=300 and an up at 300+dy, with no move events in between. For example,
        // dy=-200 lifts at y=100, an upward drag of 200 pixels.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        // This runs everything posted so the request starts; the caller's await covers the answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView keeps holders only for laid-out positions, so the row is scrolled into
        // view first. Otherwise findViewHolderForAdapterPosition gives null and .itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static int background(RecyclerView grid, int position) {
        GradientDrawable bg = (GradientDrawable) row(grid, position).findViewById(R.id.item_account_recharge).getBackground();
        // GradientDrawable.getColor (API 24) returns the fill as a ColorStateList; its default
        // colour is what gets compared.
        return bg.getColor().getDefaultColor();
    }

    private static View reportTab(MainActivity main) {
        // The report tab is found by fragment type among the main screen's fragments rather than
        // by position; an AssertionError is thrown when it is missing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment) return f.getView();
        }
        throw new AssertionError("no report tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
