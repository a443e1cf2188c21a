/*
 * Shows a report page in a web view and lets the user share it. setupViews reads the serialized
 * MineReportEntity passed under the "list" extra into entity, and that single object then feeds
 * both getUrl, which names the page to load, and the share button, which hands the same URL and
 * name to the presenter. The remaining overrides answer the base class's web-view hooks:
 * isRegisterWebView opts in, getAgentWebParent names the container to hold the page, and getUrl
 * gives the address.
 */
package com.galnevia.activity.mine;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.mvp.presenter.mine.MineReportInfoPresenter;
import com.galnevia.mvp.view.mine.MineReportInfoView;
import com.galnevia.utils.RxToastTool;
import com.just.agentweb.download.DownloadingService;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineReportInfoActivity extends BaseMvpActivity<MineReportInfoPresenter> implements MineReportInfoView {
    @BindView(R.id.home_report_info)
    LinearLayout homeReportInfo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Set once in setupViews; getUrl and the share click both read it, so both depend on
     * setupViews having run first.
     */
    private MineReportEntity entity;
    private DownloadingService mDownloadingService;

    @Override
    protected MineReportInfoPresenter createPresenter() {
        return new MineReportInfoPresenter(MineReportInfoActivity.this, MineReportInfoActivity.this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(MineReportInfoActivity.this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("健康报告");
        ivRight.setBackgroundResource(R.drawable.report_share);
        // The extra key is "list" even though one entity is read, so callers must put the report
        // under exactly that key.
        entity = (MineReportEntity) getIntent().getSerializableExtra("list");
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(MineReportInfoActivity.this);
                break;
            case R.id.common_right:
                // Shares the same address that getUrl gives the web view, so the shared link and
                // the page on screen always match.
                mvpPresenter.dialogShare(entity.getUrl(), entity.getName());
                break;
        }
    }

    /**
     * Report page loaded into the web view
     */
    @Nullable
    @Override
    protected String getUrl() {
        return entity.getUrl();
    }

    @Override
    protected boolean isRegisterWebView() {
        return true;
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return homeReportInfo;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_report_info;
    }
}
