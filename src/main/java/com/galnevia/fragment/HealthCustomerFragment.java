/*
 * Lazily loaded, paged list of health-record contacts backed by HealthCustomerPresenter. The
 * refresh and load-more callbacks ask the presenter for a page, and results come back through
 * setHealthList and setDeleteHealth. The flags isFirst and isLoad are shared between those
 * callbacks and setHealthList; they decide whether a page replaces or extends the list and when
 * paging has ended. The "type" argument picks what items do: in "check" mode a tap posts the
 * contact's name and mobile as an event and closes the activity; otherwise a tap opens the record
 * and a long press offers deletion. onResume sets up refreshing again when the global refresh flag
 * is raised and an event has set typeId to 3.
 */
package com.galnevia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galnevia.mvp.presenter.home.HealthCustomerPresenter;
import com.galnevia.mvp.view.home.HealthCustomerView;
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

/**
 * 我的-健康档案
 */
public class HealthCustomerFragment extends BaseMvpLazyFragment<HealthCustomerPresenter> implements HealthCustomerView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Created once by getAdapter; setHealthList uses its null state to tell the first refresh from
     * later ones.
     */
    private  HealthFamilyAdapter adapter;



    /**
     * Holds the page number despite its name: reset to 1 on refresh and incremented on load more.
     */
    private int pageSize;
    /**
     * Kept from the last load more, so setHealthList can mark no more data on that layout.
     */
    private RefreshLayout onLoadmore;

    private String type;//是否用于check

    /**
     * Stores type in the arguments, which lazyLoad reads back, so the fragment must be created
     * through this method.
     */
    public static HealthCustomerFragment newInstance(String type) {

        HealthCustomerFragment fragment = new HealthCustomerFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void showToast(String info) {
        RxToastTool.show(getActivity(),info);
    }

    /**
     * Exposes RxLifecycle's bindToLifecycle, so streams bound with it end with this fragment's
     * lifecycle.
     */
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected HealthCustomerPresenter createPresenter() {
        return new HealthCustomerPresenter(this,getActivity());
    }

    @Override
    protected int getLayoutView() {
        return R.layout.comment_recyclerview;
    }

    @Override
    protected void lazyLoad() {
        RxLogTool.e("lazy-----HealthCustomerFragment");

        // Read here rather than at creation, so type stays null until the first lazy load.
        type=getArguments().getString("type");

        initRefreshLayout();

    }


    private void initRefreshLayout() {


        // The 100 ms delay means the listener registered on the next line is already in place when
        // the refresh fires.
        refreshLayout.autoRefresh(100);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Issues the request one second later; finishRefresh runs right after the request
                // is issued, not when the response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // Clearing isLoad makes setHealthList treat the response as a replacement
                        // for the list.
                        isLoad=false;
                        pageSize=1;
                        // Undoes an earlier no-more-data state so load more works again; skipped
                        // while isFirst is true.
                        if (!isFirst){
                            refreshlayout.resetNoMoreData();
                        }

                        mvpPresenter.getUserInfo(pageSize);

                        refreshlayout.finishRefresh();

                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // Example: after a refresh loads page 1, the first load more asks for page
                        // 2.
                        pageSize++;


                        onLoadmore=refreshlayout;

                        // Stays true until the next refresh, so setHealthList appends this
                        // response.
                        isLoad=true;
                        mvpPresenter.getUserInfo(pageSize);


                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Set by events with code 0; onResume compares it with 3.
     */
    private int typeId;
    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);

        if (event.getCode()==0) {

            // Expects the data of a code-0 event to be an Integer; any other type fails this cast.
            typeId = (int) event.getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RxLogTool.e("onResume-----HealthCustomerFragment");

        // isRefresh is an application-wide flag raised by stopLoad; it is cleared here only after
        // the reload.
        if (GalneViaApplication.isRefresh){


            RxLogTool.e("onResume-----HealthCustomerFragment==="+GalneViaApplication.isRefresh+"==="+typeId);

            if (typeId==3){

                // Running initRefreshLayout again starts a new auto refresh and registers fresh
                // listeners, which reloads page 1.
                initRefreshLayout();

                GalneViaApplication.isRefresh=false;
            }
        }
    }

    /**
     * True until a page has been handled; an empty response while it is true is accepted without
     * ending paging.
     */
    private boolean isFirst=true;
    @Override
    protected void stopLoad() {
        super.stopLoad();

        // Resetting on stop makes the next empty response count as a first response again.
        isFirst=true;

        GalneViaApplication.isRefresh=true;


    }

    private boolean isLoad = false;

    /**
     * Sets up the RecyclerView only when the adapter is first created; later calls return the
     * existing adapter and ignore list.
     */
    private HealthFamilyAdapter getAdapter(ArrayList<HealthListEntity> list) {


        if (adapter == null) {
            LinearLayoutManagerView layoutManager = new LinearLayoutManagerView(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);

            adapter = new HealthFamilyAdapter(R.layout.item_health, list,getActivity());
        }
        return adapter;
    }

    /**
     * The list the adapter shows; refresh responses replace its contents and load-more responses
     * are appended to it.
     */
    private ArrayList<HealthListEntity> list=new ArrayList<>();

    @Override
    public void setHealthList(ArrayList<HealthListEntity> list) {




        // An empty first response is accepted. An empty load-more page after that means paging
        // has reached the end.
        if (list.size()>0){

            isFirst=false;

        }else{

            if (isFirst){

                isFirst=false;

            }else if (isLoad){

                // onLoadmore is non-null here, because isLoad only becomes true in the load-more
                // callback, which also assigns onLoadmore.
                onLoadmore.finishLoadmoreWithNoMoreData();

            }


        }




        // Refresh path: the first response fills the list and attaches the adapter; later
        // refreshes replace the list's contents.
        if (!isLoad){

            if (list.size()>0){

                this.list.addAll(list);
            }

            if(adapter == null){

                getAdapter(this.list);

                recyclerView.setAdapter(adapter);

            }else{

                if (list.size()>0){

                    this.list.clear();
                    this.list.addAll(list);

                }


                adapter.setData(this.list);

                adapter.notifyDataSetChanged();

            }

        }else{


            // Load-more path: for example, 10 items shown plus a page of 10 gives 20 rows.
            this.list.addAll(list);

            adapter.setData(this.list);

            adapter.notifyDataSetChanged();

        }




        // Listeners are set again on every response, and each setter replaces the previous one.
        if (type.equals("check")){

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                    // Posts event code 1118481 carrying the name and mobile joined by three
                    // spaces, then closes the picking activity.
                    RxEventBusTool.post(new BaseEvent<>(1118481,HealthCustomerFragment.this.list.get(i).getName()+"   "+HealthCustomerFragment.this.list.get(i).getMobile()));

                    getActivity().finish();



                }
            });



        }else{

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


                    // Passes the record's id and type to the detail screen.
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",HealthCustomerFragment.this.list.get(i).getId());
                    bundle.putInt("type",HealthCustomerFragment.this.list.get(i).getType());

                    toActivity(MineHealthInfoActivity.class,bundle);

                }
            });


            adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                    new AlertView("提示", "是否删除此联系人?", "取消",
                        new String[]{"删除"}, null, getActivity(), AlertView.Style.Alert,
                        (o, position) -> {
                        if (position == 0) {

                            // Set before deleting, so a following empty response is not taken as
                            // the end of paging.
                            isFirst = true;


                            // The row position i is passed along so it can come back to
                            // setDeleteHealth.
                            mvpPresenter.getDeleteHealth(HealthCustomerFragment.this.list.get(i).getId(), HealthCustomerFragment.this.list.get(i).getType(), i);
                        }
                    }).show();


                    // Returning true consumes the long press.
                    return true;
                }
            });




        }


    }

    @Override
    public void setDeleteHealth(int i) {


        // Removes the row at the position captured when the long press opened the delete prompt.
        adapter.remove(i);
        


    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registers for bus events so receiveEvent can set typeId.
        return true;
    }
}
