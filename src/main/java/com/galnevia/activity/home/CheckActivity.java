/*
 * Lets the user pick a person for a health check and then submit. Two buttons open screens to
 * choose an existing customer or add a new one, each passing type "check". The choice comes back
 * as an event-bus event, which shows the isChoose row and writes the name into chooseContent.
 * Submit opens CheckSuccessActivity only when that label is non-blank, so the label also acts as
 * the record of the selected person.
 */
package com.galnevia.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.activity.mine.CommonAgreeWebActivity;
import com.galnevia.activity.mine.MineHealthActivity;
import com.galnevia.base.BaseEvent;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.home.CheckPresenter;
import com.galnevia.mvp.view.home.CheckView;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class CheckActivity extends BaseMvpActivity<CheckPresenter> implements CheckView {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.is_choose) LinearLayout isChoose;
    @BindView(R.id.choose_content) TextView chooseContent;

    @Override
    protected CheckPresenter createPresenter() {
        return new CheckPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("健康检测");
        tvRight.setText("如何检测");
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.choose_have_customer,R.id.choose_new_customer,R.id.choose_submit})
    public void onViewClicked(View view) {
        // A new Bundle is made on each click. Only the branches that start another screen fill it,
        // all with type "check" for the target screen to read.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.common_back://返回
                finishActivity(CheckActivity.this);
                break;
            case R.id.common_right://如何检测
                bundle.putString("type", "check");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
            case R.id.choose_have_customer: //选择已有客户
                bundle.putString("type", "check");
                toActivity(MineHealthActivity.class, bundle);
                break;
            case R.id.choose_new_customer: //选择新增客户
                bundle.putString("type", "check");
                 toActivity(ChooseNewCustomerActivity.class, bundle);
                break;
            case R.id.choose_submit: //提交
                // After either event case runs, the label holds a prefix plus the name and is
                // non-blank, so submitting goes through. Until then, a blank label leads to the
                // toast asking the user to choose a person.
                if(!RxDataTool.isNullString(chooseContent.getText().toString().trim())) {
                    toActivity(CheckSuccessActivity.class);
                }else {
                    showToast("请选择人员");
                }
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // Both codes are handled the same way: show the row and label the chosen user with the
        // event data. Any other code is ignored.
        switch (event.getCode()) {
            case 0://选中健康人员传递过来的Event
                isChoose.setVisibility(View.VISIBLE);
                chooseContent.setText("已选择用户：" + event.getData());
                break;
            case 1118481://注册选中人员传递过来的Event
                isChoose.setVisibility(View.VISIBLE);
                chooseContent.setText("已选择用户：" + event.getData());
                break;
        }
    }

    @Override
    public void showToast(String info) {
        RxToastTool.show(CheckActivity.this, info);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }
}
