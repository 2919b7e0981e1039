// Stand-in for WebViewJavaScriptBridge (com.luffyjet.webviewjavascriptbridge.WebViewJavaScriptBridgeBase):
// the named handlers and the dispatch of page messages {handlerName, data, callbackId} to them; a
// handler's answer goes back as {responseId, responseData}.
package com.luffyjet.webviewjavascriptbridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class WebViewJavaScriptBridgeBase {

    public interface WVJBHandler {
        void request(String data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void callback(String data);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Runs the handler a page message names; unknown names are ignored. */
    protected void dispatch(String messageJson) {
        try {
            JSONObject message = new JSONObject(messageJson);
            WVJBHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) return;
            String callbackId = message.optString("callbackId", null);
            String data = message.isNull("data") ? null : message.optString("data");
            handler.request(data, responseData -> {
                if (callbackId == null) return;
                try {
                    sendToPage(new JSONObject().put("responseId", callbackId).put("responseData", responseData).toString());
                } catch (JSONException ignored) {
                    // a string pair always fits in a JSONObject
                }
            });
        } catch (JSONException ignored) {
            // not a bridge message
        }
    }

    /** Delivers a message (JSON text) to the page's side of the bridge. */
    protected abstract void sendToPage(String messageJson);
}
