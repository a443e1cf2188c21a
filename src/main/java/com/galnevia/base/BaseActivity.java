/*
 * Shared base for screens. onCreate pushes the activity onto RxAppManager's stack, subscribes it
 * to the event bus if the subclass asks, sets the layout from getContentViewId and runs
 * setupViews. Only then, if isRegisterWebView is true, it builds an AgentWeb inside
 * getAgentWebParent and loads getUrl. onDestroy reverses the bus subscription and the stack entry
 * before the framework teardown. Both opt-in hooks default to false, so a plain subclass gets
 * neither, and bus events come back to receiveEvent on the main thread.
 */
package com.galnevia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;

import com.galnevia.constant.RxAppManager;
import com.galnevia.utils.RxEventBusTool;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类：布局、页面栈、EventBus、AgentWeb
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Null unless isRegisterWebView returns true; it is set at the end of onCreate.
     */
    protected AgentWeb mAgentWeb;

    protected abstract int getContentViewId();

    protected abstract void setupViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxAppManager.getInstance().addActivity(this);
        if (isRegisterEventBus()) {
            RxEventBusTool.register(this);
        }
        setContentView(getContentViewId());
        setupViews();
        //setupViews 之后父控件和地址已就绪
        if (isRegisterWebView()) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 2)
                    .setAgentWebWebSettings(getSettings())
                    .setWebChromeClient(getWebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
        }
    }

    @Override
    protected void onDestroy() {
        // isRegisterEventBus is asked again here, so it must give the same answer as in onCreate
        // for register and unregister to pair up.
        if (isRegisterEventBus()) {
            RxEventBusTool.unregister(this);
        }
        RxAppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    //在主线程把事件交给 receiveEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(BaseEvent event) {
        // A null event is dropped, so receiveEvent never sees null.
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(BaseEvent event) {
    }

    protected boolean isRegisterWebView() {
        return false;
    }

    /**
     * A subclass that turns on the web view overrides this and getUrl; both are read after
     * setupViews, so they may depend on views found there.
     */
    protected ViewGroup getAgentWebParent() {
        return null;
    }

    protected String getUrl() {
        return null;
    }

    protected IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
        };
    }

    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }

    public void toActivity(Class<?> cls) {
        toActivity(cls, null);
    }

    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle simply starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void toActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void finishActivity(Activity activity) {
        activity.finish();
    }
}
