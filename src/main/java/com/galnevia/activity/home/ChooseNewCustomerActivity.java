/*
 * Form for creating a customer health record when ConfirmCustomerActivity found none, prefilled
 * from its name, phone and relation extras. The two spinners report positions into
 * chooseRelationContent and chooseSexContent. Those positions and the trimmed text getters are
 * what the presenter reads through ChooseNewCustomerView when the verify-code or submit button is
 * pressed. The search icon opens SearchCustomerActivity with request code 1; a pick there is
 * relayed on the Rx event bus and this screen closes. setNewCoustomer ends the flow with result
 * code 1.
 */
package com.galnevia.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.application.GalneViaApplication;
import com.galnevia.base.BaseEvent;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.home.ChooseNewCustomerPresenter;
import com.galnevia.mvp.view.home.ChooseNewCustomerView;
import com.galnevia.utils.RxEventBusTool;
import com.galnevia.utils.RxTimeCountButtonTool;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.galnevia.views.nicespinner.NiceSpinner;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * 创建客户健康档案
 */
public class ChooseNewCustomerActivity extends BaseMvpActivity<ChooseNewCustomerPresenter> implements ChooseNewCustomerView {
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.choose_name)
	ClearEditTextView chooseName;
	@BindView(R.id.choose_relation)
	NiceSpinner chooseRelation;
	@BindView(R.id.choose_phone)
	ClearEditTextView choosePhone;
	@BindView(R.id.choose_verify_code)
	ClearEditTextView chooseVerifyCode;
	@BindView(R.id.btn_verify_code)
	Button btnVerifyCode;
	@BindView(R.id.choose_sex)
	NiceSpinner chooseSex;
	@BindView(R.id.choose_id_card)
	ClearEditTextView chooseIdCard;
	@BindView(R.id.choose_mail)
	ClearEditTextView chooseMail;
	private LinkedList<String> relationList;
	private LinkedList<String> sexList;
	private RxTimeCountButtonTool mTimeCountUtils;
	private int chooseRelationContent;
	private String type;
	/**
	 * Sex spinner position; it stays 0, the first entry, until a selection event arrives.
	 */
	private int chooseSexContent;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_choose_new_customer;
	}

	@Override
	protected ChooseNewCustomerPresenter createPresenter() {
		return new ChooseNewCustomerPresenter(this, this);
	}

	@Override
	public void showToast(String msg) {
		RxToastTool.show(this, msg);
	}

	@Override
	public <T> LifecycleTransformer<T> bindLifecycle() {
		return bindToLifecycle();
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void setupViews() {
		ButterKnife.bind(this);
		title.setText("创建健康档案");
		ivRight.setImageResource(android.R.drawable.ic_menu_search);
		// Spinners need their data attached before setSelectedIndex below can pick an entry.
		initSpnner();
		type = getIntent().getStringExtra("type");
		// A missing extra (opened from CheckActivity) leaves the field empty.
		chooseName.setText(getIntent().getStringExtra("name"));
		choosePhone.setText(getIntent().getStringExtra("phone"));
		// The relation index maps into the same array ConfirmCustomerActivity uses, so the
		// position carries over. The field copy lets getRelation return it without waiting for a
		// selection event.
		chooseRelation.setSelectedIndex(getIntent().getIntExtra("relation", 0));
		chooseRelationContent = getIntent().getIntExtra("relation", 0);
		// Counts down 60000 ms in 1000 ms steps on btnVerifyCode; the presenter receives it when a
		// code is requested.
		mTimeCountUtils = new RxTimeCountButtonTool(60000, 1000, btnVerifyCode, this);
	}

	private void initSpnner() {
		//初始化与设置关系的Spnner
		relationList = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.choose_new_customer_relation)));
		chooseRelation.attachDataSource(relationList);
		//初始化与设置性别的Spnner
		sexList = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.choose_new_customer_sex)));
		chooseSex.attachDataSource(sexList);
		chooseRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				chooseRelationContent = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				chooseRelationContent = 0;
			}
		});
		chooseSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				chooseSexContent = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				chooseSexContent = 0;
			}
		});
	}


	@Override
	public void toLoginMotion() {

	}

	@OnClick({R.id.common_back, R.id.common_right, R.id.btn_verify_code, R.id.choose_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.common_back:
				finishActivity(this);
				break;
			case R.id.common_right:
				// Passes type on; request code 1 is matched in onActivityResult.
				startActivityForResult(new Intent(this, SearchCustomerActivity.class).putExtra("type", type), 1);
				break;
			case R.id.btn_verify_code:
				mvpPresenter.getVerifyCode(mTimeCountUtils);
				break;
			case R.id.choose_submit:
				mvpPresenter.getCreateHealth();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {//请求码就是1
			// Back from the search without a choice gives no data.
			if (data == null) {
				return;
			}
			// Result 0 posts the string extra "content", and anything else posts the int extra
			// "position" (1 if absent). Both close this screen without setting a result, so
			// ConfirmCustomerActivity does not get the code 1 it reacts to.
			if (resultCode == 0) {
				RxEventBusTool.post(new BaseEvent<>(0, data.getStringExtra("content")));
				finishActivity(this);
			} else {
				RxEventBusTool.post(new BaseEvent<>(0, data.getIntExtra("position", 1)));
				finishActivity(this);
			}
		}
	}

	@Override
	public String getName() {
		// All text getters trim, so a field of only spaces reads as empty.
		return chooseName.getText().toString().trim();
	}

	@Override
	public int getRelation() {
		return chooseRelationContent;
	}

	@Override
	public String getPhone() {
		return choosePhone.getText().toString().trim();
	}

	@Override
	public String getVerifyCode() {
		return chooseVerifyCode.getText().toString().trim();
	}

	@Override
	public int getSex() {
		return chooseSexContent;
	}

	@Override
	public String getIdCard() {
		return chooseIdCard.getText().toString().trim();
	}

	@Override
	public String getMail() {
		return chooseMail.getText().toString().trim();
	}

	@Override
	public void setNewCoustomer(String name,int relation) {
		// Mirrors ChooseCustomerActivity: "check" posts the name, otherwise the refresh flag is
		// set and the relation is posted. Both paths return result 1 to ConfirmCustomerActivity.
		if (type.equals("check")) {
			RxEventBusTool.post(new BaseEvent<>(0, name));
			setResult(1);
			finishActivity(this);
		} else {
			GalneViaApplication.isRefresh = true;
			RxEventBusTool.post(new BaseEvent<>(0, relation));
			setResult(1);
			finishActivity(this);
		}
	}
}
