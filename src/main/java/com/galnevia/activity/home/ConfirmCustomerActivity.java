/*
 * First step of adding a customer health record: the user enters a name, phone and relation, and
 * submitting asks the presenter for matching records, which come back through setHealthList. A
 * match opens ChooseCustomerActivity with the first record; no match opens
 * ChooseNewCustomerActivity prefilled with the entered values. Both are started for result with
 * request code 0. Result code 1 from either is passed on and closes this screen too, so the caller
 * sees one result for the whole flow.
 */
package com.galnevia.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.presenter.home.ConfirmCustomerPresenter;
import com.galnevia.mvp.view.home.ConfirmCustomerView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.galnevia.views.nicespinner.NiceSpinner;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * 建立客户的识别
 */
public class ConfirmCustomerActivity extends BaseMvpActivity<ConfirmCustomerPresenter> implements ConfirmCustomerView {
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.confirm_name)
	ClearEditTextView confirmName;
	@BindView(R.id.confirm_relation)
	NiceSpinner confirmRelation;
	@BindView(R.id.confirm_phone)
	ClearEditTextView confirmPhone;
	private String type;
	private LinkedList<String> relationList;
	/**
	 * Relation stays 0, the first entry, if the user never changes the spinner.
	 */
	private int chooseRelationContent;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_comfirm_customer;
	}

	@Override
	protected ConfirmCustomerPresenter createPresenter() {
		return new ConfirmCustomerPresenter(this, this);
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
	protected void setupViews() {
		ButterKnife.bind(this);
		title.setText("检查客户健康档案");
		type = getIntent().getStringExtra("type");
		//初始化与设置关系的Spnner
		relationList = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.choose_new_customer_relation)));
		confirmRelation.attachDataSource(relationList);
		confirmRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				chooseRelationContent = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

				chooseRelationContent = 0;
			}
		});
	}

	@Override
	public void toLoginMotion() {

	}

	@OnClick({R.id.common_back, R.id.confirm_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.common_back:
				finishActivity(this);
				break;
			case R.id.confirm_submit:
				mvpPresenter.getHealthList();
				break;
			default:
				break;
		}

	}

	@Override
	public String getName() {
		return confirmName.getText().toString().trim();
	}

	@Override
	public String getPhone() {
		return confirmPhone.getText().toString().trim();
	}

	@Override
	public int getRelation() {
		return chooseRelationContent;
	}

	@Override
	public void setHealthList(ArrayList<HealthListEntity> list) {
		Bundle bundle = new Bundle();
		// Only the first record is forwarded; with two matches, list.get(1) is never shown. The
		// list must be non-null.
		if (list.size() > 0) {
			bundle.putSerializable("list", list.get(0));
			bundle.putString("type", type);
			bundle.putInt("relation", chooseRelationContent);
			toActivityForResult(ChooseCustomerActivity.class, bundle, 0);
		} else {
			bundle.putString("type", type);
			// Trimmed the same way as getName and getPhone, so the next screen gets the values the
			// presenter searched with.
			bundle.putString("name", confirmName.getText().toString().trim());
			bundle.putString("phone", confirmPhone.getText().toString().trim());
			bundle.putInt("relation", chooseRelationContent);
			toActivityForResult(ChooseNewCustomerActivity.class, bundle, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {//请求码就是0
			// Any other result, such as 0 when the child closes with no result set, keeps this
			// screen open for another try.
			if (resultCode == 1) {
				setResult(1);
				finishActivity(this);
			}
		}
	}
}
