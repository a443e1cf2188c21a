/*
 * Shows one health record, selected by the int "id" extra, and lets the user open an edit screen
 * for its mail, address or postcode. setupViews reads the id once. Each time the screen resumes,
 * the presenter is asked for the record and answers through setOtherHealth, which fills the text
 * views. Because the fetch happens on every resume, the record is loaded again after the edit
 * screen closes. Each edit row passes the id, a field type and the text currently shown on to
 * MineHealthnfoChangeActivity.
 */
package com.galnevia.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.presenter.mine.MineHealthInfoPresenter;
import com.galnevia.mvp.view.mine.MineHealthInfoView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 健康档案详情：每次回到此页都重新取档案；邮箱、地址、邮编三行打开修改页。
 */
public class MineHealthInfoActivity extends BaseMvpActivity<MineHealthInfoPresenter> implements MineHealthInfoView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.health_info_name)
    TextView healthInfoName;
    @BindView(R.id.health_info_sex)
    TextView healthInfoSex;
    @BindView(R.id.health_info_age)
    TextView healthInfoAge;
    @BindView(R.id.health_info_phone)
    TextView healthInfoPhone;
    @BindView(R.id.health_info_mail)
    TextView healthInfoMail;
    @BindView(R.id.health_info_address)
    TextView healthInfoAddress;
    @BindView(R.id.health_info_postcode)
    TextView healthInfoPostcode;
    /**
     * Record id from the launching intent; it is 0 when the extra is absent. It is used for every
     * fetch and passed on to the edit screen.
     */
    private int id;

    @Override
    protected MineHealthInfoPresenter createPresenter() {
        // The presenter receives this activity twice: as its context and as the view it reports
        // results back to.
        return new MineHealthInfoPresenter(this, this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Lets the presenter tie its requests to this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_health_info;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("档案详情");
        // Read here and not in onResume, because the intent does not change while the activity is
        // alive.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one, so coming back from the edit screen
        // reloads the record.
        mvpPresenter.getOtherHealth(id);
    }

    @OnClick({R.id.common_back, R.id.health_mail_theme, R.id.health_address_theme, R.id.health_postcode_theme})
    public void onViewClicked(View view) {
        // The bundle is built before the switch so that each edit row only has to add its type and
        // content. The back branch returns early and never uses it.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                return;
            case R.id.health_mail_theme:
                bundle.putString("type", "mail");
                // The edit screen starts from the text now on screen, which is whatever
                // setOtherHealth last wrote there, or empty if no record has arrived yet.
                bundle.putString("content", healthInfoMail.getText().toString());
                break;
            case R.id.health_address_theme:
                bundle.putString("type", "address");
                bundle.putString("content", healthInfoAddress.getText().toString());
                break;
            case R.id.health_postcode_theme:
                bundle.putString("type", "postcode");
                bundle.putString("content", healthInfoPostcode.getText().toString());
                break;
        }
        // Reached only by the three edit rows, since the back branch returned above.
        toActivity(MineHealthnfoChangeActivity.class, bundle);
    }

    @Override
    public void setOtherHealth(HealthListEntity otherHealth) {
        healthInfoName.setText(otherHealth.getName());
        // Only the gender value "1" shows as male. Any other value, including null, shows as
        // female.
        healthInfoSex.setText("1".equals(otherHealth.getGender()) ? "男" : "女");
        healthInfoAge.setText(String.valueOf(otherHealth.getAge()));
        healthInfoPhone.setText(otherHealth.getMobile());
        healthInfoMail.setText(otherHealth.getEmail());
        healthInfoAddress.setText(otherHealth.getAddress());
        // Address and postcode are shown exactly as received; the edit rows later read them back
        // from these views.
        healthInfoPostcode.setText(otherHealth.getPostcode());
    }
}
