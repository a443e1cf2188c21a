/*
 * Health-record screen with two tabs, one holding a family fragment and one a customer fragment,
 * both created from the "type" extra. The right header button opens ConfirmCustomerActivity. When
 * type is "check" it is opened for a result under request code 1, and a result code of 1 closes
 * this screen too. The screen registers for the event bus, and an event with code 0 carries an
 * integer that picks the tab to show.
 */
package com.galnevia.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.home.ConfirmCustomerActivity;
import com.galnevia.adapter.ViewPagerAdapter;
import com.galnevia.base.BaseEvent;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.fragment.HealthCustomerFragment;
import com.galnevia.fragment.HealthFamilyFragment;
import com.galnevia.mvp.presenter.mine.MineHealthPresenter;
import com.galnevia.mvp.view.mine.MineHealthView;
import com.galnevia.utils.RxToastTool;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

public class MineHealthActivity extends BaseMvpActivity<MineHealthPresenter> implements MineHealthView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.common_right)
    LinearLayout commonRight;
    @BindView(R.id.personal_interact_tab)
    SlidingTabLayout personalInteractTab;
    @BindView(R.id.personal_interact_vp)
    ViewPager personalInteractVp;
    @BindView(R.id.personal_interact_ll)
    LinearLayout personalInteractLl;

    private String type;
    /**
     * Last value received with event code 0; it only decides which tab is selected.
     */
    private int typeId;

    private ViewPagerAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_health;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Without registration, receiveEvent would not get the code-0 events that switch tabs.
        return true;
    }

    @Override
    protected MineHealthPresenter createPresenter() {
        return new MineHealthPresenter(this, this);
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
        title.setText("健康档案");
        tvRight.setText("添加用户");
        type = getIntent().getStringExtra("type");
        // Titles are matched to pages by position, so the array order has to follow fList: family
        // first, customer second.
        String[] tabTitle = getResources().getStringArray(R.array.persoanal_interact_tab);
        ArrayList<Fragment> fList = new ArrayList<>();
        fList.add(HealthFamilyFragment.newInstance(type));
        fList.add(HealthCustomerFragment.newInstance(type));
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fList, tabTitle);
        personalInteractVp.setAdapter(mAdapter);
        // The adapter is set on the pager first, because the tab layout builds its tabs from the
        // pager's pages.
        personalInteractTab.setViewPager(personalInteractVp);
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.common_right:
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                // Only "check" waits for a result. For any other type the confirm screen opens
                // with no way to close this one.
                if (type.equals("check")) {
                    toActivityForResult(ConfirmCustomerActivity.class, bundle, 1);
                } else {
                    toActivity(ConfirmCustomerActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 0:
                // The event data must be an Integer, or the cast throws. Values 1 and 2 select the
                // first tab; any other value, such as 3 or 0, selects the second.
                typeId = (Integer) event.getData();
                if (typeId == 1 || typeId == 2) {
                    personalInteractVp.setCurrentItem(0);
                } else {
                    personalInteractVp.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only result code 1 closes this screen. Values such as RESULT_OK (-1) or
                // RESULT_CANCELED (0) leave it open.
                if (resultCode == 1) {
                    finishActivity(this);
                }
                break;
        }
    }

    @Override
    public void toLoginMotion() {
    }
}
