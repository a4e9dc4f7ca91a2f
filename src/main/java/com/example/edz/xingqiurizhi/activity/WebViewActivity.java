/*
 * Shows a web page inside the app with a title bar, a back button and a progress bar. onCreate
 * reads the two extras and sets the title before initWebView installs the clients, so
 * onReceivedTitle can tell whether the caller already gave a title. The WebViewClient keeps each
 * followed link inside this WebView, and the back button walks that view's history before it
 * leaves.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

/**
 * 网页: opens the "url" extra with a loading bar. The title is the "title" extra, or the page's
 * own title when none is given.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_WebView_IBack)
    ImageView a_WebView_IBack;
    @BindView(R.id.a_WebView_TTittle)
    TextView a_WebView_TTittle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg1;

    /**
     * Either field is null when the starting intent lacks that extra; the checks use
     * TextUtils.isEmpty, which treats null and "" alike.
     */
    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lays the content out under the status bar; from API 21 the bar itself is drawn
        // transparent over it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_web_view);
        systemBarBlack();
        // ButterKnife.bind must follow setContentView, because the bound views are looked up in
        // that layout; each @BindView field is null before this call.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            a_WebView_TTittle.setText(title);
        }
        a_WebView_IBack.setOnClickListener(this);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript and DOM storage are switched on so that scripted pages, and pages that keep
        // data in localStorage, work here.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true tells the WebView the load
                // is handled, so navigation stays in this screen.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pg1.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a later load
                // reports less; for example, 40 shows it at 40%.
                pg1.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A caller's title wins: the page title is used only when the "title" extra was
                // null or empty.
                if (TextUtils.isEmpty(title)) {
                    a_WebView_TTittle.setText(pageTitle);
                }
            }
        });
        // Without a url nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_WebView_IBack:
                // Back steps through the page history before it closes the screen.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    removeCurrentActivity();
                }
                break;
        }
    }
}
