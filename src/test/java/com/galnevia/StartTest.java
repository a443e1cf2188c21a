/*
 * Checks the start-up flow and main-screen navigation. The splash opens MainActivity only after
 * about two seconds, and the mine tab shows the logged-out name. Without login, the report tab
 * opens LoginActivity and leaves the pager and the checked radio button on mine. Back must be
 * pressed twice to finish. A second test uses ViewPagerAdapter both as the main screen builds it,
 * without titles, and with titles but no pages.
 */
package com.galnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.galnevia.activity.MainActivity;
import com.galnevia.activity.SplashActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.adapter.ViewPagerAdapter;
import com.galnevia.views.CustomViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Splash, then main with its three tabs; the report tab needs login; back twice exits. */
public class StartTest extends AppTestBase {

    @Test
    public void splashThenMainTabsAndExit() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts before the looper clock moves, so the splash delays its start.
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        MainActivity main = next(splash, MainActivity.class);
        CustomViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());

        click(main, R.id.radio_btn_mine);
        // The mine tab is page 2 of the pager.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("点击登录", text(main, R.id.personal_name_tv));

        click(main, R.id.radio_btn_report);
        next(main, LoginActivity.class);
        // The refused report tap leaves the pager on mine, and mine stays the checked button.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_btn_mine)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.radio_btn_report)).isChecked());

        // The first back only shows the exit toast. The second, with the clock not moved, finishes
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.main_toast_exit), toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void pagerAdapterWithTitlesOnlyOrPagesOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPagerAdapter pagesOnly = (ViewPagerAdapter) ((CustomViewPager) main.findViewById(R.id.viewpager)).getAdapter();
        // Built without titles, the adapter gives a null page title.
        assertNull(pagesOnly.getPageTitle(0));
        CustomViewPager titled = new CustomViewPager(main, null);
        titled.setAdapter(new ViewPagerAdapter(main.getSupportFragmentManager(), new String[]{"家人"}));
        // An adapter given only titles has no pages, so its count is 0.
        assertEquals(0, titled.getAdapter().getCount());
    }
}
