/*
 * Shows the user's test records in a pull-to-refresh list, page by page. The adapter reads the
 * same list object that this activity fills. The refresh and load-more listeners set the page
 * number and an append flag before asking the presenter. setRecordList, the presenter's callback,
 * then either replaces or extends the list depending on that flag. No item click is set, so the
 * rows are display-only.
 */
package com.galnevia.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.adapter.mine.RecordHistoryAdapter;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.RecordHistoryEntity;
import com.galnevia.mvp.presenter.mine.RecordHistoryPresenter;
import com.galnevia.mvp.view.mine.RecordHistoryView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.LinearLayoutManagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

/**
 * 检测记录：下拉刷新从第 1 页重来，上拉加载下一页，空页即没有更多。
 */
public class RecordHistoryActivity extends BaseMvpActivity<RecordHistoryPresenter> implements RecordHistoryView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecordHistoryAdapter adapter;
    /**
     * Shared with the adapter. It is only cleared and appended to, never reassigned, so the
     * adapter keeps seeing it.
     */
    private ArrayList<RecordHistoryEntity> list = new ArrayList<>();
    /**
     * Page number of the most recent request: 1 after a refresh, then incremented by each load
     * more.
     */
    private int pageSize;
    /**
     * false means the next result replaces the list; true means it is appended.
     */
    private boolean isLoad = false;

    @Override
    protected RecordHistoryPresenter createPresenter() {
        return new RecordHistoryPresenter(this, this);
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
        return R.layout.activity_record_history;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("检测记录");
        LinearLayoutManagerView layoutManager = new LinearLayoutManagerView(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecordHistoryAdapter(R.layout.item_record_history, list, this);
        recyclerView.setAdapter(adapter);
        // The refresh fires 100 ms later and runs the listener set just below, so page 1 loads
        // without a manual pull.
        refreshLayout.autoRefresh(100);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            isLoad = false;
            pageSize = 1;
            // Clears any earlier no-more-data state, so loading more is possible again after a
            // refresh.
            refreshlayout.resetNoMoreData();
            mvpPresenter.getRecordList(pageSize);
            refreshlayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            isLoad = true;
            // Example: page 1 loaded, then two load-more gestures request pages 2 and 3.
            pageSize++;
            mvpPresenter.getRecordList(pageSize);
            refreshlayout.finishLoadmore();
        });
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        finishActivity(this);
    }

    @Override
    public void setRecordList(ArrayList<RecordHistoryEntity> recordList) {
        // Example: a refresh returning 8 records shows 8; a load more returning 8 more shows 16;
        // an empty page keeps 16 and turns off further loading.
        if (!isLoad) {
            list.clear();
        } else if (recordList.isEmpty()) {
            // Only on an append. An empty first page leaves the list empty without closing
            // loading.
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
        list.addAll(recordList);
        // The adapter holds this same list, so notifying it redraws with the new contents.
        adapter.notifyDataSetChanged();
    }
}
