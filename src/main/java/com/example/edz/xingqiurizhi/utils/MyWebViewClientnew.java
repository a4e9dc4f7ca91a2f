package com.example.edz.xingqiurizhi.utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * WebViewClient of BannerWebViewActivity's bridge web view. Links open inside the view, and every
 * loaded page gets the JS bridge, so the page's messages reach the registered handlers.
 */
public class MyWebViewClientnew extends BridgeWebViewClient {

    public MyWebViewClientnew(BridgeWebView webView) {
        super(webView);
    }
}
