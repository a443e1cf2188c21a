/*
 * Shows the health report tab: on its first lazy load it sets the title bar and asks its
 * ReportFragmentPresenter for user info, and a tap on get_report asks for recent reports. Results
 * come back through the ReportFragmentView callbacks, which fill the two count labels, fill the
 * report list or show a recharge prompt. The fragment owns list as the backing data for one
 * MineReportAdapter, which is built on the first non-empty result and reused after that. Row taps
 * open MineReportInfoActivity with the entry at that position, and common_right opens
 * MineReportActivity.
 */
package com.galnevia.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.mine.AccountRechargeActivity;
import com.galnevia.activity.mine.MineReportActivity;
import com.galnevia.activity.mine.MineReportInfoActivity;
import com.galnevia.adapter.mine.MineReportAdapter;
import com.galnevia.base.BaseMvpLazyFragment;
import com.galnevia.dialog.alertviewdialog.AlertView;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.presenter.report.ReportFragmentPresenter;
import com.galnevia.mvp.view.report.ReportFragmentView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.LinearLayoutManagerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

public class ReportFragment extends BaseMvpLazyFragment<ReportFragmentPresenter> implements ReportFragmentView {
    @BindView(R.id.common_back)
    LinearLayout commonBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.get_report)
    Button getReport;
    @BindView(R.id.new_report)
    LinearLayout newReport;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.report_checkedcount)
    TextView reportCheckedCount;
    @BindView(R.id.report_leftcheckedcount)
    TextView reportLeftCheckedCount;

    /**
     * Built lazily by getAdapter on the first non-empty report result and null until then, which
     * is how setRecentReportList tells a first load from a refresh.
     */
    private MineReportAdapter adapter;
    /**
     * Backing list handed to the adapter; row clicks index into it by position, so it must hold
     * the same entries, in the same order, as the adapter shows.
     */
    private ArrayList<MineReportEntity> list = new ArrayList<>();

    /**
     * Runs on the first lazy load: sets up the title bar and asks for the check counts. No reports
     * are requested here.
     */
    @Override
    protected void lazyLoad() {
        commonBack.setVisibility(View.GONE);
        title.setText("健康报告");
        tvRight.setText("我的报告");
        mvpPresenter.getUserInfo();
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(getActivity(), msg);
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // RxLifecycle transformer that the presenters compose into their requests, so a stream is
        // disposed when the fragment reaches the matching lifecycle event and its callbacks stop
        // reaching this view.
        return bindToLifecycle();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_report;
    }

    @Override
    protected ReportFragmentPresenter createPresenter() {
        return new ReportFragmentPresenter(this, getActivity());
    }

    @OnClick({R.id.common_right, R.id.get_report})
    public void onViewClicked(View view) {
        // ButterKnife routes both bound ids here; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.common_right:
                toActivity(MineReportActivity.class);
                break;
            case R.id.get_report:
                mvpPresenter.getRecentReportList();
                break;
        }
    }

    /**
     * Needs a non-null list, since size() is called first. With at least one report it reveals
     * newReport and loads the entries; with none it only toasts and leaves the shown list, the
     * adapter and newReport as they were. Example: a first call with 3 reports fills list and
     * builds the adapter; a later call with 2 clears list and refills it with those 2.
     */
    @Override
    public void setRecentReportList(ArrayList<MineReportEntity> list) {
        if (list.size() > 0) {
            newReport.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // list is filled before getAdapter so the new adapter starts over the fragment's
                // own list rather than the caller's.
                this.list.addAll(list);
                getAdapter(this.list);
                recyclerView.setAdapter(adapter);
            } else {
                if (list.size() > 0) {
                    this.list.clear();
                    this.list.addAll(list);
                }
                // Hands the refilled list to the existing adapter and redraws every row, since the
                // whole content may differ.
                adapter.setData(this.list);
                adapter.notifyDataSetChanged();
            }
            // Set again on every non-empty result, replacing the previous listener. The position
            // looked up in ReportFragment.this.list is only right while list and the adapter's
            // data match; the lambda's adapter parameter shadows the field.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The entry goes into the bundle as a Serializable under the key list, so
                    // MineReportEntity has to be Serializable.
                    bundle.putSerializable("list", ReportFragment.this.list.get(position));
                    toActivity(MineReportInfoActivity.class, bundle);
                }
            });
        } else {
            showToast("暂无最新报告");
        }
    }

    @Override
    public void setGoRecharge(String msg) {
        // Alert with a cancel button plus one entry in the others array; only position 0, that
        // entry, opens AccountRechargeActivity.
        new AlertView("提示", msg, "取消", new String[]{"去充值"}, null, getActivity(), AlertView.Style.Alert, (o, position) -> {
            if (position == 0) {
                toActivity(AccountRechargeActivity.class);
            }
        }).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setUserInfo(UserInfoEntity userInfoEntity) {
        reportCheckedCount.setText("剩余检测次数：" + userInfoEntity.getLeftCheckCount());
        reportLeftCheckedCount.setText("检测次数：" + userInfoEntity.getCheckedCount());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets up the RecyclerView and creates the adapter on the first call only. Later calls return
     * the existing adapter and ignore reportList.
     */
    private MineReportAdapter getAdapter(ArrayList<MineReportEntity> reportList) {
        if (adapter == null) {
            LinearLayoutManagerView linearLayoutManager = new LinearLayoutManagerView(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManagerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);//禁止滑动
            // setHasFixedSize lets RecyclerView skip remeasuring itself when the adapter's
            // contents change.
            recyclerView.setHasFixedSize(true);
            adapter = new MineReportAdapter(R.layout.item_fragment_report, reportList, getActivity());
        }
        return adapter;
    }
}
