/*
 * Opens a page inside a WebView from the "url" intent extra, which may hold either a web address
 * or raw HTML. onCreate reads the extra, wires the back button, and then sets up the WebView. The
 * custom client keeps link navigation inside the same WebView and refuses pages with certificate
 * errors. The back button turns off the speakerphone before closing the screen, and pausing the
 * screen reloads the page.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

/**
 * H5页面跳转
 */

public class WebNewActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Views are assigned by WebNewActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.a_WebNew_IBack)
    ImageView a_WebNew_IBack;//返回键
    @BindView(R.id.a_WebNew_webview)
    WebView a_WebNew_webview;

    /**
     * Filled from the "url" extra in initGetIntent and used once by initWebView; it may hold plain
     * HTML instead of an address.
     */
    String url;
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_web_new);
        this.systemBarBlack();
        ButterKnife.bind(this);
        // initGetIntent must run before initWebView, because initWebView reads url to decide what
        // to load.
        initGetIntent();
        initListener();
        initWebView();
    }
    private void initWebView() {
        //支持Javascript
        WebSettings webSettings = a_WebNew_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//DOM Storage

        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);//设置支持缓存
        // 传入的既可能是网址，也可能是HTML内容
        String value = url;
        // A value that matches the web-address pattern or passes URLUtil's check is loaded as an
        // address. Anything else, for example "<p>hi</p>", is rendered as an HTML document encoded
        // in UTF-8.
        if (Patterns.WEB_URL.matcher(value).matches() || URLUtil.isValidUrl(value)) {
            a_WebNew_webview.loadUrl(value);
        } else {
            a_WebNew_webview.loadData(value, "text/html", "utf-8");
        }

        a_WebNew_webview.setWebViewClient(new HelloWebViewClient2());// 通过WebView的setWebViewClient方法添加WebViewClient对象
        // The progress callback is empty, so no loading progress is shown.
        a_WebNew_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }
    /**
     * Returning true after loading the link in the same view keeps every navigation inside this
     * WebView instead of handing it to another app.
     */
    private class HelloWebViewClient2 extends WebViewClient {// WebViewClient对象
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView stop loading any page whose certificate check fails.
            handler.cancel();
        }
    }
    private void initGetIntent() {
        Intent intent = this.getIntent();
        url = intent.getStringExtra("url");
    }
    /**
     * 监听
     */
    private void initListener() {
        a_WebNew_IBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a_WebNew_IBack:
                //返回键
                CloseSpeaker();
                removeCurrentActivity();
                break;
        }
    }
    @Override
    protected void onPause() {
        // Each time the screen leaves the foreground, the current page is reloaded before the base
        // onPause runs.
        a_WebNew_webview.reload();
        super.onPause();
    }
    /**
     * Reads the voice-call stream volume first. If the speakerphone is on, it switches it off and
     * writes the same volume back. Any exception is printed and ignored, so closing the screen
     * goes on.
     */
    public void CloseSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                            curVolume, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
