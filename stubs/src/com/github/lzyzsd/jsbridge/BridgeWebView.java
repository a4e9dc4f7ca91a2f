// Stand-in for the JS-bridge library's BridgeWebView (no registry serves it): a WebView whose
// pages get window.WebViewJavascriptBridge with callHandler(name, data, callback) and
// send(data, callback). Each message reaches the BridgeHandler registered under its name (or the
// default handler) on the main thread, and the handler's answer is passed to the page's callback.
// The channel is a JavaScript interface; the page script is injected by BridgeWebViewClient when a
// page finishes loading. Native code never calls into the page here, so the page-side
// registerHandler and init only keep what they are given.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String INTERFACE_NAME = "WebViewJavascriptBridgeNative";

    private static final String SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var callbacks = {}, count = 0, handlers = {};"
            + "function post(name, data, callback) {"
            + "  var id = '';"
            + "  if (callback) { id = 'cb_' + (++count); callbacks[id] = callback; }"
            + "  if (data == null) data = ''; else if (typeof data != 'string') data = JSON.stringify(data);"
            + "  " + INTERFACE_NAME + ".send(name || '', data, id);"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: function(name, data, callback) { post(name, data, callback); },"
            + "  send: function(data, callback) { post('', data, callback); },"
            + "  registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "  init: function(handler) { handlers[''] = handler; },"
            + "  _reply: function(id, data) { var cb = callbacks[id]; delete callbacks[id]; if (cb) cb(data); }"
            + "};"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(final String answer) {
                if (callbackId.isEmpty()) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJavascript("window.WebViewJavascriptBridge._reply("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ");", null);
                    }
                });
            }
        });
    }

    /** Called by the page script on a WebView thread; the message is handled on the main thread. */
    public class Channel {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
