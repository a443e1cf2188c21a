/*
 * Home tab with three entry buttons. lazyLoad finds the host activity's ViewPager so the report
 * button can switch tabs. Health detection and my report open only for a logged-in user and send
 * everyone else to LoginActivity, while research always opens. setWeChat and toLoginMotion are
 * empty.
 */
package com.galnevia.fragment;

import android.view.View;

import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.home.CheckActivity;
import com.galnevia.activity.home.ResearchActivity;
import com.galnevia.activity.mine.LoginActivity;
import com.galnevia.base.BaseMvpLazyFragment;
import com.galnevia.entity.pay.WeChatEntity;
import com.galnevia.mvp.presenter.home.HomeFragmentPresenter;
import com.galnevia.mvp.view.home.HomeFragmentView;
import com.galnevia.utils.RxIsLoginTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.CustomViewPager;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * description: 首页
 */
public class HomeFragment extends BaseMvpLazyFragment<HomeFragmentPresenter> implements HomeFragmentView {

    /**
     * Belongs to the host activity and is null until lazyLoad runs.
     */
    private CustomViewPager viewPager;

    @Override
    public void toLoginMotion() {

    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(getActivity(), msg);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_home;
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter(this, getActivity());
    }

    @Override
    protected void lazyLoad() {
        // Searches the activity's layout, not the fragment's, so the host must contain
        // R.id.viewpager.
        viewPager = getActivity().findViewById(R.id.viewpager);
    }

    @Override
    public void setWeChat(WeChatEntity body) {

    }

    @OnClick({R.id.home_health_detection_btn, R.id.home_my_report_btn, R.id.home_research})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_health_detection_btn://健康检测
                if (RxIsLoginTool.isLogin(getActivity())) {
                    toActivity(CheckActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.home_my_report_btn:
                if (RxIsLoginTool.isLogin(getActivity())) {

                    // Moves the host pager to page index 1 with a smooth scroll rather than
                    // starting an activity.
                    viewPager.setCurrentItem(1, true);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
            case R.id.home_research:
                toActivity(ResearchActivity.class);
                break;
        }

    }
}
