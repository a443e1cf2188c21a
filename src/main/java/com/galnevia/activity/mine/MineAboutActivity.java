/*
 * Shows a titled menu whose four entries each open CommonAgreeWebActivity with a different "type"
 * string, and whose back control closes the screen. The strings sent here must match those that
 * CommonAgreeWebActivity.setupViews tests for, or that screen is left with a null url.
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
import com.galnevia.mvp.presenter.mine.MineAboutPresenter;
import com.galnevia.mvp.view.mine.MineAboutView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MineAboutActivity extends BaseMvpActivity<MineAboutPresenter> implements MineAboutView {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected MineAboutPresenter createPresenter() {
        return new MineAboutPresenter(this, this);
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
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_about;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("关于我们");
    }


    @OnClick({R.id.common_back, R.id.about_product, R.id.about_introduce, R.id.about_agreement, R.id.about_league})
    public void onViewClicked(View view) {
        // A new Bundle is made on every tap, including back, where it goes unused. Each menu entry
        // puts the single key "type" into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.about_product://我们的产品
                // CommonAgreeWebActivity matches these values by exact string and uses them to
                // choose both its title and its page.
                bundle.putString("type", "about_product");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
            case R.id.about_introduce://关于我们
                bundle.putString("type", "about_introduce");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
            case R.id.about_agreement://用户协议
                bundle.putString("type", "about_agreement");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
            case R.id.about_league://招商加盟
                bundle.putString("type", "about_league");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
