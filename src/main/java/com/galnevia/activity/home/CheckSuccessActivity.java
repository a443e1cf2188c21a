/*
 * Displays a web page inside a bridge-enabled WebView hosted by AgentWeb, and closes the flow when
 * the page asks. setupViews builds the bridge view and hands it to AgentWeb with the bound
 * LinearLayout as its parent. It then loads getUrl and registers a "back" handler that the page
 * can call through the JavaScript bridge. When that call carries a result with error code 200,
 * every activity tracked by RxAppManager is finished and MainActivity opens. The page's data is
 * echoed back either way. The header offers a back button and a link to the how-to page.
 */
package com.galnevia.activity.home;

import android.os.Bundle;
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
import com.galnevia.activity.MainActivity;
import com.galnevia.activity.mine.CommonAgreeWebActivity;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.base.BaseResult;
import com.galnevia.constant.RxAppManager;
import com.galnevia.mvp.presenter.home.CheckSuccessPresenter;
import com.galnevia.mvp.view.home.CheckSuccessView;
import com.galnevia.utils.RxJsonTool;
import com.galnevia.utils.RxToastTool;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AgentWeb;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class CheckSuccessActivity extends BaseMvpActivity<CheckSuccessPresenter> implements CheckSuccessView {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.mine_agree_web) LinearLayout personalAgreeWeb;
    @BindView(R.id.tv_right) TextView tvRight;
    private BridgeWebView mBridgeWebView;

    @Override
    protected CheckSuccessPresenter createPresenter() {
        return new CheckSuccessPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_agree;
    }

    @Override
    protected void setupViews() {
        // Binding has to come first: getAgentWebParent returns a bound field that AgentWeb needs
        // while it is being built just below.
        ButterKnife.bind(this);
        title.setText("健康检测");
        tvRight.setText("如何检测");
        // The same BridgeWebView goes to both the BridgeWebViewClient and setWebView, so bridge
        // calls that the client intercepts reach the handlers registered on this view.
        mBridgeWebView = new BridgeWebView(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator(-1, 2)// 使用默认进度条
                .setAgentWebWebSettings(getSettings())// 设置 IAgentWebSettings。
                .setWebViewClient(new BridgeWebViewClient(mBridgeWebView))// 设置WebViewClient。
                .setWebChromeClient(getWebChromeClient()) //设置WebChromeClient。
                .setWebView(mBridgeWebView)//替换WebView
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .createAgentWeb()
                .ready()
                .go(getUrl());
        mBridgeWebView.registerHandler("back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's message is parsed as a BaseResult JSON object to read its error code.
                BaseResult result = RxJsonTool.json2Bean(data, BaseResult.class);
                if (result.getErrorCode() == 200) {
                    // finishAllActivity runs before toActivity, so the stack, including this
                    // screen, is cleared first and the new MainActivity starts on top.
                    RxAppManager.getInstance().finishAllActivity();
                    toActivity(MainActivity.class);
                }
                // The page gets its own data back unchanged, whether or not the screens were
                // closed.
                function.onCallBack(data);
            }
        });
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected boolean isRegisterWebView() {
        return false;
    }


    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // AgentWeb places its view inside this layout with MATCH_PARENT in both directions.
        return personalAgreeWeb;
    }

    @Nullable
    @Override
    public String getUrl() {
        return "http://h5.healthapp.example/_app/health_monitoring.html";
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                finishActivity(CheckSuccessActivity.this);
                break;
            case R.id.common_right://如何检测
                // Uses the same type value "check" as the how-to link in CheckActivity, so both
                // open the same kind of page.
                Bundle bundle = new Bundle();
                bundle.putString("type", "check");
                toActivity(CommonAgreeWebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showToast(String info) {
        RxToastTool.show(CheckSuccessActivity.this, info);
    }
}
