/*
 * A lazily loaded list screen that pages health contact records from its presenter into a
 * RecyclerView inside a pull-to-refresh layout. lazyLoad reads the arguments and wires the refresh
 * and load-more listeners. Each listener waits one second and then calls mvpPresenter.getUserInfo
 * with a page number. setHealthList merges each page into the shared list, replacing it after a
 * refresh and appending to it after a load-more. The "type" argument picks the item behaviour:
 * "check" posts the tapped contact on the event bus and closes the screen, while any other value
 * opens a detail screen on tap and offers deletion on long press.
 */
package com.galnevia.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnevia.R;
import com.galnevia.activity.mine.MineHealthInfoActivity;
import com.galnevia.adapter.mine.HealthFamilyAdapter;
import com.galnevia.application.GalneViaApplication;
import com.galnevia.base.BaseEvent;
import com.galnevia.base.BaseMvpLazyFragment;
import com.galnevia.dialog.alertviewdialog.AlertView;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.presenter.home.HealthFamilyPresenter;
import com.galnevia.mvp.view.home.HealthFamilyView;
import com.galnevia.utils.RxEventBusTool;
import com.galnevia.utils.RxLogTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.LinearLayoutManagerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

public class HealthFamilyFragment extends BaseMvpLazyFragment<HealthFamilyPresenter> implements HealthFamilyView {
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until the first setHealthList call; getAdapter creates it once and every later page
     * reuses it.
     */
    private HealthFamilyAdapter adapter;
    /**
     * Holds a 1-based page number, not a size: a refresh sets it to 1 and each load-more adds one.
     */
    private int pageSize;
    private String type;
    /**
     * Comes from the "typeId" argument (0 when absent) or from a code-0 event; onResume rebuilds
     * the refresh only for 1 or 2.
     */
    private int typeId;
    /**
     * Captured by the load-more listener so setHealthList can later mark the end of data; null
     * until the first load-more.
     */
    private RefreshLayout onLoadmore;
    /**
     * True when the latest request came from load-more; it selects append rather than replace in
     * setHealthList.
     */
    private boolean isLoad = false;
    /**
     * Backing list handed to the adapter; click handlers read rows from it by position, so it must
     * stay in step with what is shown.
     */
    private ArrayList<HealthListEntity> list = new ArrayList<>();
    /**
     * Stays true until the first response arrives; while true, a refresh skips resetNoMoreData and
     * an empty page is not treated as the end of data.
     */
    private boolean isFirst = true;
    /**
     * Only "type" goes into the arguments, so lazyLoad's "typeId" lookup falls back to 0 for
     * instances built here.
     */
    public static HealthFamilyFragment newInstance(String type) {
        HealthFamilyFragment healthFamilyFragment = new HealthFamilyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        healthFamilyFragment.setArguments(bundle);
        return healthFamilyFragment;
    }
    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // Code 0 carries the type id as an Integer; null data or another type throws when it is
        // unboxed or cast.
        if (event.getCode() == 0) {
            typeId = (Integer) event.getData();
        }
    }
    @Override
    public void toLoginMotion() {
    }
    @Override
    public void showToast(String msg) {
        RxToastTool.show(getActivity(), msg);
    }
    @Override
    protected int getLayoutView() {
        return R.layout.comment_recyclerview;
    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
    @Override
    protected HealthFamilyPresenter createPresenter() {
        return new HealthFamilyPresenter(this, getActivity());
    }
    @Override
    protected void lazyLoad() {
        RxLogTool.e("lazy-----HealthFamilyFragment");
        // getArguments must be non-null, which holds for instances made by newInstance.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        typeId = bundle.getInt("typeId", 0);
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        // The auto refresh starts after 100 ms, so the listener registered just below is already
        // in place when it fires.
        refreshLayout.autoRefresh(100);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // After the 1000 ms delay the page resets to 1, and finishRefresh is called right
            // after the request is issued.
            refreshlayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoad = false;
                    pageSize = 1;
                    if (!isFirst) {
                        // Clears an earlier no-more-data state so load-more works again after a
                        // refresh.
                        refreshlayout.resetNoMoreData();
                    }
                    mvpPresenter.getUserInfo(pageSize);
                    refreshlayout.finishRefresh();
                }
            }, 1000);
        });
        refreshLayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            refreshlayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a refresh to page 1, the first load-more asks for page 2, the next for
                    // page 3, and so on.
                    pageSize++;
                    onLoadmore = refreshlayout;
                    isLoad = true;
                    mvpPresenter.getUserInfo(pageSize);
                    refreshlayout.finishLoadmore();
                }
            }, 1000);
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        RxLogTool.e("onResume-----HealthFamilyFragment");
        // Only typeId 1 or 2 consume the static flag; clearing it stops the next resume from
        // triggering another refresh.
        if (GalneViaApplication.isRefresh) {
            RxLogTool.e("onResume-----HealthFamilyFragment===" + GalneViaApplication.isRefresh + "===" + typeId);
            if (typeId == 1 || typeId == 2) {
                // Re-registers both listeners and starts a new auto refresh.
                initRefreshLayout();
                GalneViaApplication.isRefresh = false;
            }
        }
    }
    @Override
    protected void stopLoad() {
        super.stopLoad();
        // Returns the screen to its first-load state and drops any pending refresh request.
        isFirst = true;
        GalneViaApplication.isRefresh = false;
    }
    /**
     * Sets up the layout manager and builds the adapter only on the first call; the parameter
     * shadows the field, and the caller reads the field rather than the return value.
     */
    private HealthFamilyAdapter getAdapter(ArrayList<HealthListEntity> list) {
        if (adapter == null) {
            LinearLayoutManagerView linearLayoutManagerView = new LinearLayoutManagerView(getActivity());
            linearLayoutManagerView.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManagerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            adapter = new HealthFamilyAdapter(R.layout.item_health, list, getActivity());
        }
        return adapter;
    }
    @Override
    public void setHealthList(ArrayList<HealthListEntity> list) {
        // A non-empty page or the first empty response just clears isFirst; a later empty page
        // during load-more stops further loading.
        if (list.size() > 0) {
            isFirst = false;
        } else if (isFirst) {
            isFirst = false;
        } else if (isLoad) {
            onLoadmore.finishLoadmoreWithNoMoreData();
        }
        if (!isLoad) {
            if (list.size() > 0) {
                this.list.addAll(list);
            }

            if (adapter == null) {
                // First response: the adapter wraps this.list directly and is attached to the
                // RecyclerView.
                getAdapter(this.list);
                recyclerView.setAdapter(adapter);
            } else {
                if (list.size() > 0) {
                    this.list.clear();
                    this.list.addAll(list);
                }
                adapter.setData(this.list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // The load-more path appends the page and needs the adapter already built by an
            // earlier refresh.
            this.list.addAll(list);
            adapter.setData(this.list);
            adapter.notifyDataSetChanged();

        }
        // Listeners are set again on every response, replacing the previous ones; type comes from
        // the arguments and must be non-null.
        if (type.equals("check")) {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Posts "name  mobile" with event code 1118481, then closes the host activity.
                    RxEventBusTool.post(new BaseEvent<>(1118481, (HealthFamilyFragment.this.list.get(position).getName() + "  " + HealthFamilyFragment.this.list.get(position).getMobile())));
                    getActivity().finish();
                }
            });

        } else {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Hands the tapped record's id and type to MineHealthInfoActivity.
                    bundle.putInt("id", HealthFamilyFragment.this.list.get(position).getId());
                    bundle.putInt("type", HealthFamilyFragment.this.list.get(position).getType());
                    toActivity(MineHealthInfoActivity.class, bundle);
                }
            });
            adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Confirmation dialog; only position 0 sends the delete request, with the
                    // record's id, type and row index i.
                    AlertView alertView = new AlertView("提示", "是否删除此联系人?", "取消", new String[]{"删除"}, null, getActivity(), AlertView.Style.Alert, (Object object, int position) -> {
                        if (position == 0) {
                            // Resets isFirst before the delete request, so the next empty response
                            // is handled as a first load.
                            isFirst = true;
                            mvpPresenter.getDeleteHealth(HealthFamilyFragment.this.list.get(i).getId(), HealthFamilyFragment.this.list.get(i).getType(), i);
                        }
                    });
                    alertView.show();
                    return true;
                }
            });
        }

    }
    @Override
    public void setDeleteHealth(int position) {
        // Removes the row at the index passed back after a deletion.
        adapter.remove(position);
    }
}
