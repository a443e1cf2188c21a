/*
 * Shows one web page under a title, choosing both the title text and the page address from the
 * string extra "type" in the launching intent. MineAboutActivity sends four of the six values
 * tested here. setupViews binds the views and then walks an if/else chain on that value to set the
 * title and the url field. getUrl returns that field, getAgentWebParent returns the bound
 * LinearLayout as the page's container, and isRegisterWebView returns true.
 */
package com.galnevia.activity.mine;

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
import com.galnevia.mvp.presenter.mine.CommonAgreeWebPresenter;
import com.galnevia.mvp.view.mine.CommonAgreeWebView;
import com.galnevia.utils.RxToastTool;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class CommonAgreeWebActivity extends BaseMvpActivity<CommonAgreeWebPresenter> implements CommonAgreeWebView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine_agree_web)
    LinearLayout personalAgreeWeb;
    /**
     * Holds the extra read in setupViews. It is matched by exact string, so any difference in case
     * or spacing falls through every branch.
     */
    private String type;
    private String url;

    @Override
    protected CommonAgreeWebPresenter createPresenter() {
        return new CommonAgreeWebPresenter(this, this);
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
        return R.layout.activity_register_agree;
    }

    @Override
    protected boolean isRegisterWebView() {
        return true;
    }

    @Override
    protected void setupViews() {
        // Binding comes first because the branches below write to title, which is null until it is
        // bound.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        if (type.equals("about_product")) {
            title.setText("我们的产品");
            url = "http://h5.portal.example/_app/our_products.html";
        } else if (type.equals("about_introduce")) {
            title.setText("关于我们");
            url = "http://h5.portal.example/_app/about_company.html";
        } else if (type.equals("about_agreement")) {
            title.setText("用户协议");
            url = "http://h5.portal.example/agreement.html";
        } else if (type.equals("about_league")) {
            title.setText("招商加盟");
            url = "http://h5.portal.example/_app/about_company.html";
        } else if (type.equals("device_why_binding")) {
            title.setText("绑定设备");
            url = "http://h5.portal.example/api/common/wechat/pay";
        } else if (type.equals("check")) {
            title.setText("如何检测");
            url = "http://h5.portal.example/_app/how_to_detect.html";
        }
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        // Only the back control is routed to this handler, so any other id does nothing here.
        if (view.getId() == R.id.common_back)
            finishActivity(this);
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // Returns the layout bound from mine_agree_web, so it is null if read before setupViews
        // binds.
        return personalAgreeWeb;
    }

    @Nullable
    @Override
    public String getUrl() {
        return url;
    }
}
