// Stand-in for AgentWeb's AbsAgentWebSettings: the usual settings for app pages (JavaScript and
// DOM storage on); subclass to change them.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        return this;
    }
}
