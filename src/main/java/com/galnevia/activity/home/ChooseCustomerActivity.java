/*
 * Shows one existing health record handed over by ConfirmCustomerActivity and, when confirmed,
 * asks the presenter to link it with the chosen relation. setupViews must run first, because it
 * reads the intent into type, entity and relation, which the click handler and setAddHealth both
 * use later. When setAddHealth is called, the outcome is posted on the Rx event bus and result
 * code 1 is returned, which ConfirmCustomerActivity passes back up the chain.
 */
package com.galnevia.activity.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.application.GalneViaApplication;
import com.galnevia.base.BaseEvent;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.presenter.home.ChooseCustomerPresenter;
import com.galnevia.mvp.view.home.ChooseCustomerView;
import com.galnevia.utils.RxEventBusTool;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 选择客户
 */
public class ChooseCustomerActivity extends BaseMvpActivity<ChooseCustomerPresenter> implements ChooseCustomerView {
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.item_health_name)
	TextView itemHealthName;
	@BindView(R.id.item_health_content)
	TextView itemHealthContent;
	private String type;
	private HealthListEntity entity;
	private int relation;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_choose_customer;
	}

	@Override
	protected ChooseCustomerPresenter createPresenter() {
		return new ChooseCustomerPresenter(this, this);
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
		title.setText("添加客户健康档案");
		type = getIntent().getStringExtra("type");
		// Defaults to 1 when no relation extra is present; ConfirmCustomerActivity always puts
		// one, holding a position in the shared relation array.
		relation = getIntent().getIntExtra("relation", 1);
		entity = (HealthListEntity) getIntent().getSerializableExtra("list");
		itemHealthName.setText(entity.getName());
		// Gender "1" shows 男 and any other value shows 女; for example, gender "1" with age 30
		// gives "男、30". This expects a non-null entity and gender.
		if (entity.getGender().equals("1")){
			itemHealthContent.setText("男" + "、" + entity.getAge());
		}else {
			itemHealthContent.setText("女" + "、" + entity.getAge());
		}
	}

	@Override
	public void toLoginMotion() {

	}

	@OnClick({R.id.common_back, R.id.health_theme})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.common_back:
				finishActivity(this);
				break;
			case R.id.health_theme:
				mvpPresenter.getAddHealth(entity.getId(), relation);
				break;
			default:
				break;
		}
	}

	@Override
	public void setAddHealth(int id) {
		// type must be non-null. In "check" mode the event carries the name, three spaces and the
		// mobile; otherwise it carries the id and raises the global refresh flag.
		if (type.equals("check")) {
			RxEventBusTool.post(new BaseEvent<>(0, entity.getName() + "   " + entity.getMobile()));
			setResult(1);
			finishActivity(this);
		} else {
			GalneViaApplication.isRefresh = true;
			RxEventBusTool.post(new BaseEvent<>(0, id));
			setResult(1);
			finishActivity(this);
		}
	}
}
