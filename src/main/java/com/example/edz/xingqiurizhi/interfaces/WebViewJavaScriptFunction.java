/*
 * Callback taking one String tag, for functions called from WebView JavaScript.
 */
package com.example.edz.xingqiurizhi.interfaces;

/**
 * interface WebView的JavaScript接口
 */
public interface WebViewJavaScriptFunction {

    public void onJsFunctionCalled(String tag);

}
