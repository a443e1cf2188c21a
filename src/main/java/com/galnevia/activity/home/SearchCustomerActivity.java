/*
 * Searches entries by the text typed into the search box and lets the user pick one result. The
 * keyboard's search action asks the presenter for results, and the presenter answers through
 * setHealthList, which fills the RecyclerView and installs the item click handling. The "type"
 * extra picks what a tap does. With "check" the screen returns the entry's name and mobile to its
 * caller. Otherwise it offers a group choice and calls getAddHealth, and the success callback
 * setAddHealth returns a position. The list field is the single backing store that the adapter
 * shows.
 */
package com.galnevia.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.adapter.mine.HealthFamilyAdapter;
import com.galnevia.application.GalneViaApplication;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.dialog.alertviewdialog.AlertView;
import com.galnevia.dialog.alertviewdialog.OnItemClickListener;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.presenter.home.SearchCustomerPresenter;
import com.galnevia.mvp.view.home.SearchCustomerView;
import com.galnevia.utils.RxKeyBoardTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.galnevia.views.LinearLayoutManagerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;

public class SearchCustomerActivity extends BaseMvpActivity<SearchCustomerPresenter> implements SearchCustomerView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contacts_search_edittext)
    ClearEditTextView contactsSearchEdittext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This list is passed to the adapter when the first result arrives, and later results replace
     * its contents in place.
     */
    private ArrayList<HealthListEntity> list = new ArrayList<>();
    private HealthFamilyAdapter adapter;
    /**
     * This must come from the launching intent, because item taps compare it with "check".
     */
    private String type;


    @Override
    protected SearchCustomerPresenter createPresenter() {
        return new SearchCustomerPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("搜索");
        type = getIntent().getStringExtra("type");
        contactsSearchEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action starts a query; other actions return false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before querying so the results are not covered.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    mvpPresenter.getHealthList();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_back) {
            // The keyboard is closed before finishing so it does not stay open over the previous
            // screen.
            RxKeyBoardTool.closeKeybord(contactsSearchEdittext,this);
            finishActivity(this);
        }
    }

    @Override
    public void setHealthList(ArrayList<HealthListEntity> list) {
        // Trace: a first result of 3 entries fills this.list with 3 and creates the adapter. A
        // second result of 2 is first appended (5), then the list is cleared and refilled (2). An
        // empty result changes nothing, so the previous entries stay on screen.
        if (list.size() > 0) {
            this.list.addAll(list);
        }
        if (adapter == null) {
            adapter = getAdapter(this.list);
            recyclerView.setAdapter(adapter);
        } else {
            if (list.size()>0){
                this.list.clear();
                this.list.addAll(list);
            }
            adapter.setData(this.list);
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every result and replaces the previous one.
        adapter.setOnItemChildClickListener((baseQuickAdapter, itemView, position) -> {
            if (type.equals("check")) {
                //回显
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The extra named "content" holds the name, three spaces, then the mobile.
                bundle.putString("content", this.list.get(position).getName()+"   "+this.list.get(position).getMobile());
                intent.putExtras(bundle);
                // The caller gets RESULT_CANCELED even here, so it must read the data intent
                // rather than rely on the result code.
                setResult(RESULT_CANCELED, intent);
                finishActivity(this);
            } else {
                //分组
                AlertView mAlertView = new AlertView("选择分组", null, "取消", null, new String[]{"自己", "我的家人", "我的客户"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int groupIndex) {
                        // Choice indexes 0, 1 and 2 map to group codes 1, 2 and 3; any other index
                        // sends nothing.
                        if (groupIndex == 0) {
                            // The entry is looked up when the choice is made, so it reflects
                            // this.list at that moment.
                            mvpPresenter.getAddHealth(SearchCustomerActivity.this.list.get(position).getId(),1);
                        } else if (groupIndex == 1) {
                            mvpPresenter.getAddHealth(SearchCustomerActivity.this.list.get(position).getId(),2);
                        } else if (groupIndex == 2) {
                            mvpPresenter.getAddHealth(SearchCustomerActivity.this.list.get(position).getId(),3);
                        }
                    }
                });
                mAlertView.show();
            }
        });
    }


    @Override
    public void setAddHealth(int position) {
        // The application-wide isRefresh flag is set before this screen finishes.
        GalneViaApplication.isRefresh = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        // RESULT_FIRST_USER tells the caller this came from adding to a group, not from the
        // "check" branch.
        setResult(RESULT_FIRST_USER, intent);
        finishActivity(this);
    }

    private HealthFamilyAdapter getAdapter(ArrayList<HealthListEntity> list) {
        // The guard makes the layout manager and the adapter get created only once.
        if (adapter == null) {
            LinearLayoutManagerView layoutManager = new LinearLayoutManagerView(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            adapter = new HealthFamilyAdapter(R.layout.item_health, list, this);
        }
        return adapter;
    }

    @Override
    public String getPhone(){
        // The query is the trimmed box text, which is empty when only whitespace was typed.
        return contactsSearchEdittext.getText().toString().trim();
    }
}
