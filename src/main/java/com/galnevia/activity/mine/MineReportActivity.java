/*
 * Lists the user's reports one page at a time and opens a tapped report in MineReportInfoActivity.
 * The adapter and this activity share one list. A pull to refresh sets page 1 and marks the next
 * result as a replacement; a load more moves to the next page and marks it as an append.
 * setReportList, called by the presenter, then applies the result according to that mark. An empty
 * appended page tells the refresh layout that there is nothing more to load.
 */
package com.galnevia.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.adapter.mine.MineReportAdapter;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.mvp.presenter.mine.MineReportPresenter;
import com.galnevia.mvp.view.mine.MineReportView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.LinearLayoutManagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的报告：按月的报告分页列出，点一条打开报告页。
 */
public class MineReportActivity extends BaseMvpActivity<MineReportPresenter> implements MineReportView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MineReportAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place and never replaced, so the
     * adapter always sees the current items.
     */
    private ArrayList<MineReportEntity> list = new ArrayList<>();
    /**
     * Page number of the last request: 1 after a refresh, then 2, 3 and so on with each load more.
     */
    private int pageSize;
    /**
     * Tells setReportList whether the incoming page replaces the list (false) or is appended to it
     * (true).
     */
    private boolean isLoad = false;

    @Override
    protected MineReportPresenter createPresenter() {
        return new MineReportPresenter(this, this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_report;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("我的报告");
        LinearLayoutManagerView layoutManager = new LinearLayoutManagerView(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MineReportAdapter(R.layout.item_fragment_report, list, this);
        recyclerView.setAdapter(adapter);
        // The whole entity at the tapped position goes to the report screen under the key "list".
        // MineReportEntity must be Serializable, or this cast throws.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) list.get(position));
            toActivity(MineReportInfoActivity.class, bundle);
        });
        // Starts a refresh after 100 ms. That runs the refresh listener installed just below,
        // which loads page 1. The listeners are set in the same call, before the delay ends.
        refreshLayout.autoRefresh(100);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // The flag and the page are set before the request, so the answer is treated as a
            // fresh first page.
            isLoad = false;
            pageSize = 1;
            // Clears an earlier no-more-data state, so load more works again after a refresh.
            refreshlayout.resetNoMoreData();
            mvpPresenter.getReportList(pageSize);
            refreshlayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            isLoad = true;
            // Example: after a refresh (page 1) the first load more asks for page 2, and the next
            // one for page 3.
            pageSize++;
            mvpPresenter.getReportList(pageSize);
            refreshlayout.finishLoadmore();
        });
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        finishActivity(this);
    }

    @Override
    public void setReportList(ArrayList<MineReportEntity> reportList) {
        // Example: a refresh returning 10 items clears the list and shows 10; a load more
        // returning 10 shows 20; one returning none keeps the 20 and stops further loading.
        if (!isLoad) {
            list.clear();
        } else if (reportList.isEmpty()) {
            // Only an empty appended page ends loading; an empty refresh just leaves the list
            // empty.
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
        list.addAll(reportList);
        // The adapter holds the same list object, so notifying it is enough for the new items to
        // appear.
        adapter.notifyDataSetChanged();
    }
}
