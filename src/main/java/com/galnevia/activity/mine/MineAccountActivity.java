/*
 * Shows the account-balance screen. Each time the screen resumes, it asks the presenter for user
 * info, and setUserInfo writes the checked count and the remaining count into two text views. The
 * back, recharge and record buttons all go through onViewClicked, which either closes this screen
 * or opens another. The views must be bound in setupViews before any callback touches them.
 */
package com.galnevia.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.presenter.mine.MineAccountPresenter;
import com.galnevia.mvp.view.mine.MineAccountView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineAccountActivity extends BaseMvpActivity<MineAccountPresenter> implements MineAccountView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.account_number_tv)
    TextView accountNumberTv;
    @BindView(R.id.account_remain_number_tv)
    TextView accountRemainNumberTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this, this);
    }

    @Override
    public void showToast(String message) {
        RxToastTool.show(this,message);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setupViews() {
        // Binding has to happen before title is used; otherwise title is still null and setText
        // throws.
        ButterKnife.bind(this);
        title.setText("账户余额");

    }

    @OnClick({R.id.common_back, R.id.account_recharge,R.id.account_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                // Back closes this screen through the base class rather than opening another
                // screen.
                finishActivity(this);
                break;
            case R.id.account_recharge:
                toActivity(AccountRechargeActivity.class);
                break;
            case R.id.account_record:
                toActivity(RecordHistoryActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Asks again on every resume, not only on create, so the counts are refreshed after the
        // user returns from the recharge or record screens.
        mvpPresenter.getUserInfo();
    }

    /**
     * Appending "" turns each count into a String. This keeps the value away from the setText(int)
     * overload, which treats an int as a string-resource id.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setUserInfo(UserInfoEntity entity) {
        //验单次数
        accountNumberTv.setText(entity.getCheckedCount()+"");
        //剩余次数
        accountRemainNumberTv.setText(entity.getLeftCheckCount()+"");
    }

    @Override
    public void toLoginMotion() {
    }
}
