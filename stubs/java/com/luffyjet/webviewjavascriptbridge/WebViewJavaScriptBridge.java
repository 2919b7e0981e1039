// Stand-in for WebViewJavaScriptBridge (com.luffyjet.webviewjavascriptbridge.WebViewJavaScriptBridge):
// joins a WebView page and the app. The page calls
//   WebViewJavascriptBridge.callHandler(name, data, function (responseData) {...})
// which reaches the app through addJavascriptInterface; answers return through evaluateJavascript.
// The page's side is installed by injectJavascript(), to be called when a page has finished loading.
package com.luffyjet.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewJavaScriptBridge extends WebViewJavaScriptBridgeBase {

    private static final String INTERFACE = "WebViewJavascriptBridgeAndroid";
    private static final String PAGE_SIDE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var m={handlerName:name};"
            + "if(data!==undefined&&data!==null)m.data=typeof data==='string'?data:JSON.stringify(data);"
            + "if(callback){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=callback;m.callbackId=id;}"
            + INTERFACE + ".send(JSON.stringify(m));},"
            + "_handleMessageFromJava:function(json){var m=JSON.parse(json),cb=callbacks[m.responseId];if(!cb)return;"
            + "delete callbacks[m.responseId];var d=m.responseData;try{d=JSON.parse(d);}catch(e){}cb(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Activity activity;
    private final WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewJavaScriptBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String messageJson) {
                activity.runOnUiThread(() -> dispatch(messageJson));
            }
        }, INTERFACE);
    }

    public void injectJavascript() {
        webView.evaluateJavascript(PAGE_SIDE, null);
    }

    @Override
    protected void sendToPage(String messageJson) {
        activity.runOnUiThread(() -> webView.evaluateJavascript(
                "WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(messageJson) + ");", null));
    }
}
