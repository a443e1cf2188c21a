// Stand-in for JsBridge's BridgeWebView: a WebView whose page sends messages to handlers
// registered by name, and gets their answers back.
//
// Message from the page (a navigation that BridgeWebViewClient intercepts):
//   bridge://message/<handlerName>?data=<urlencoded text>&callbackId=<id>
// Answer to the page (when the handler calls onCallBack(answer) and a callbackId was given):
//   javascript:WebViewJavascriptBridge._handleResponse(<json-quoted id>, <json-quoted answer>)
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String MESSAGE_URL = "bridge://message/";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Hands a message URL to its handler; unknown handlers are ignored. */
    void handleMessage(String url) {
        String rest = url.substring(MESSAGE_URL.length());
        int q = rest.indexOf('?');
        String name = q < 0 ? rest : rest.substring(0, q);
        Map<String, String> query = new HashMap<>();
        if (q >= 0) {
            for (String pair : rest.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        BridgeHandler handler = handlers.get(name);
        if (handler == null) return;
        final String callbackId = query.get("callbackId");
        handler.handler(query.get("data"), answer -> {
            if (callbackId != null) {
                loadUrl("javascript:WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + ", " + JSONObject.quote(answer) + ")");
            }
        });
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
