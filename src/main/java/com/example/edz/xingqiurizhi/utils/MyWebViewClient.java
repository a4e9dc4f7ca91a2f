/*
 * Loads every link the page navigates to inside the same WebView; returning true tells WebView
 * that the URL was handled here.
 */
package com.example.edz.xingqiurizhi.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页内链接在当前WebView中打开，不跳到浏览器
 */
public class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
