/*
 * Form screen for changing the password. A tap on the submit button calls the presenter's
 * getRevisePsd, which takes no arguments. The entered values are exposed only through the
 * view-interface getters getOldPwd, getRevisePwd and getRepeatRevisePwd. Each getter trims
 * surrounding whitespace, so a field holding only spaces reads as an empty string.
 */
package com.galnevia.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.MineRevisePwdPresenter;
import com.galnevia.mvp.view.mine.MineRevisePwdView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineRevisePwdActivity extends BaseMvpActivity<MineRevisePwdPresenter> implements MineRevisePwdView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.revise_old_psd)
    ClearEditTextView reviseOldPsd;
    @BindView(R.id.revise_psd)
    ClearEditTextView revisePsd;
    @BindView(R.id.revise_repeat_psd)
    ClearEditTextView reviseRepeatPsd;
    @BindView(R.id.revise_verify_code)
    EditText reviseVerifyCode;

    @Override
    protected MineRevisePwdPresenter createPresenter() {
        return new MineRevisePwdPresenter(MineRevisePwdActivity.this, MineRevisePwdActivity.this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(MineRevisePwdActivity.this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("修改密码");
    }

    @OnClick({R.id.common_back, R.id.revise_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(MineRevisePwdActivity.this);
                break;
            case R.id.revise_submit:
                // Nothing is passed with the call; whatever sits in the fields at the moment of
                // the tap is what the getters return.
                mvpPresenter.getRevisePsd();
                break;
        }
    }

    /**
     * get old pwd
     */
    @Override
    public String getOldPwd() {
        // Leading and trailing spaces are dropped, so an entry of " abc " reads as "abc".
        return reviseOldPsd.getText().toString().trim();
    }

    /**
     * get revise pwd
     */
    @Override
    public String getRevisePwd() {
        return revisePsd.getText().toString().trim();
    }

    @Override
    public String getRepeatRevisePwd() {
        // Trimmed the same way as getRevisePwd, so two entries that differ only in outer spaces
        // read as equal.
        return reviseRepeatPsd.getText().toString().trim();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_revise;
    }
}
