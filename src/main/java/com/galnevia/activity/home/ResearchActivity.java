/*
 * Shows a web page inside this screen under a fixed title. It hands its base activity the layout
 * that holds the page, a flag set to true and a fixed page address. ButterKnife fills the view
 * fields when setupViews runs. Clicks on the back and right header buttons come to onViewClicked,
 * and only the back button does anything.
 */
package com.galnevia.activity.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.home.CheckSuccessPresenter;
import com.galnevia.mvp.view.home.CheckSuccessView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class ResearchActivity extends BaseMvpActivity<CheckSuccessPresenter> implements CheckSuccessView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine_agree_web)
    LinearLayout personalAgreeWeb;


    @Override
    protected CheckSuccessPresenter createPresenter() {
        return new CheckSuccessPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_agree;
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
    protected void setupViews() {
        ButterKnife.bind(this);
        // ButterKnife.bind must run before title is used, because it assigns the @BindView fields
        // through ResearchActivity_ViewBinding; without it title is still null here.
        title.setText("问卷调查");
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // This is the bound mine_agree_web layout, so it is non-null only after setupViews has
        // bound the views.
        return personalAgreeWeb;
    }

    @Override
    protected boolean isRegisterWebView() {
        return true;
    }

    @Nullable
    @Override
    public String getUrl() {
        // The address is a constant and is not read from the launching intent.
        return "https://www.wenjuan.in/s/bABvqa/";
    }

    @Override
    public void toLoginMotion() {

    }

    @OnClick({R.id.common_back,R.id.common_right})
    public void onViewClicked(View view) {
        // common_right is also routed here but matches no branch, so tapping it does nothing.
        if(view.getId()==R.id.common_back){
            finishActivity(this);
        }
    }
}
