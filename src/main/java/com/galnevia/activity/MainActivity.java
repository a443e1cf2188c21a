/*
 * Hosts the main screen: a home page, a report page and a mine page held in a pager that has
 * paging turned off. The pages are switched by a radio group of tab buttons. Checking a tab calls
 * onCheckedChanged, which moves the pager. The pager's page-selected callback then re-checks the
 * radio buttons, so the two listeners attached in setupViews keep pager and tabs in step. The
 * report tab needs a login; without one, the last tab chosen is re-checked from the
 * isHomeLast/isMineLast flags and the login screen opens. Back presses use a two-step exit guarded
 * by isExit, which a delayed handler message resets.
 */
package com.galnevia.activity;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnevia.R;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.adapter.ViewPagerAdapter;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.constant.RxAppManager;
import com.galnevia.fragment.HomeFragment;
import com.galnevia.fragment.MineFragment;
import com.galnevia.fragment.ReportFragment;
import com.galnevia.mvp.presenter.MainPresenter;
import com.galnevia.mvp.view.MainView;
import com.galnevia.utils.RxHandlerTool;
import com.galnevia.utils.RxIsLoginTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.CustomViewPager;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView, RxHandlerTool.MessageListener, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager) CustomViewPager viewpager;
    @BindView(R.id.radio_btn_home) RadioButton radioBtnHome;
    @BindView(R.id.radio_btn_report) RadioButton radioBtnReport;
    @BindView(R.id.radio_btn_mine) RadioButton radioBtnMine;
    @BindView(R.id.radiogroup) RadioGroup radiogroup;
    /**
     * The order of pages added here fixes the tab indices 0, 1 and 2 that changeView and
     * onPageSelected use.
     */
    private ArrayList<Fragment> mFragments;
    private ViewPagerAdapter adapter;
    private FragmentManager fm;
    // 是否再点一次退出
    private boolean isExit;
    //是否点击首页
    private boolean isHomeLast = true;
    //是否点击我的页面
    private boolean isMineLast = false;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this,this);
    }

    @Override
    public void showToast(String info) {
        RxToastTool.show(MainActivity.this,info);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        fm = getSupportFragmentManager();
        // An offscreen limit of 4 is more than the three pages, so every fragment stays alive when
        // tabs switch.
        viewpager.setPagingEnabled(false);
        viewpager.setOffscreenPageLimit(4);
        initFragment();
        radiogroup.setOnCheckedChangeListener(this);
        viewpager.addOnPageChangeListener(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    //初始化Fragemnt
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ReportFragment());
        mFragments.add(new MineFragment());
        adapter = new ViewPagerAdapter(fm, mFragments);
        viewpager.setAdapter(adapter);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Re-checking a button through setSelectCheck can fire this listener again. The home or
        // mine case then runs changeView for the page already shown.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_btn_home:
                // The flags record the last tab that needs no login, so a refused report tab can
                // fall back to it. The report case leaves them alone, so exactly one of them is
                // always true.
                isHomeLast = true;
                isMineLast = false;
                changeView(0);
                break;
            case R.id.radio_btn_report:
                //判断是否登录
                if (RxIsLoginTool.isLogin(MainActivity.this)) {
                    changeView(1);
                } else {
                    //设置之前选中的点tab为选中状态
                    setSelectCheck(isHomeLast, false, isMineLast);
                    //登录
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.radio_btn_mine:
                isHomeLast = false;
                isMineLast = true;
                changeView(2);
                break;
        }
    }

    private void changeView(int desTab) {
        // 切换tab
        boolean smoothScroll = false;
        // Jumping without animation means a switch from tab 0 to tab 2 does not scroll across page
        // 1.
        viewpager.setCurrentItem(desTab, smoothScroll);

    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each branch re-checks the matching tab only when the fragment at that index has the
        // expected type. If mFragments is reordered, the sync stops for any page that moved.
        viewpager.setCurrentItem(position, true);
        if(position == 0) {
            if (mFragments.get(0) instanceof HomeFragment) {
                setSelectCheck(true, false, false);
            }
        }else if(1 == position) {
            if (mFragments.get(1) instanceof ReportFragment) {
                setSelectCheck(false, true, false);
            }
        }else  if(2 == position) {
            if (mFragments.get(2) instanceof MineFragment) {
                setSelectCheck(false, false, true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Every caller passes exactly one true value, which matches the group's single selection.
     */
    public void setSelectCheck(boolean isHomeChecked, boolean isReportChecked, boolean isMineChecked) {
        radioBtnHome.setChecked(isHomeChecked);
        radioBtnReport.setChecked(isReportChecked);
        radioBtnMine.setChecked(isMineChecked);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // super is skipped for the back key, so the default back handling does not run; exit
            // decides instead.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // On the first press, isExit is set, a hint is shown, and a message is scheduled 2000 ms
        // later to clear the flag. A second press inside that window finishes this activity and
        // exits the app through RxAppManager.
        if (!isExit) {
            isExit = true;
            RxToastTool.show(MainActivity.this,R.string.main_toast_exit);
            // 利用handler延迟发送更改状态信息
            new RxHandlerTool.StaticHandler(this).sendEmptyMessageDelayed(0,2000);
        } else {
            finishActivity(MainActivity.this);
            RxAppManager.getInstance().appExit(MainActivity.this,true);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Receives the delayed message that exit schedules. Its what value of 0 is not checked, so
        // any message delivered here reopens the two-press window.
        isExit = false;
    }
}
