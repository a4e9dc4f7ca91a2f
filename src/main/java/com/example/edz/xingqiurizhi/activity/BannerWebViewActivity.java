/*
 * Shows a web page inside a BridgeWebView. The page's URL arrives in the "html" intent extra.
 * Scripts in the page can open native screens by sending short command strings to the handler
 * registered as "ocCallJSFunction". Each message gets a reply, whether or not it matched a
 * command. The back icon closes the screen.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.utils.MyWebViewClientnew;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class BannerWebViewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_BannerWebView_IBack)
    ImageView a_BannerWebView_IBack;
    @BindView(R.id.a_BannerWebView_WWebView)
    BridgeWebView a_BannerWebView_WWebView;

    String url;
    /**
     * Set by the openFileChooser overloads below; nothing else in this class reads it.
     */
    ValueCallback<Uri> mUploadMessage;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_banner_web_view);
        systemBarBlack();
        ButterKnife.bind(this);
        // initJson has to run before initWebView so url is already set when loadUrl is called.
        initJson();
        initListener();
        initWebView();
    }

    private void initJson(){
        url = getIntent().getStringExtra("html");
        Log.e("UrlH5",url);
    }
    private void initListener(){
     a_BannerWebView_IBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_BannerWebView_IBack:
                removeCurrentActivity();
                break;
        }
    }

    private void initWebView(){
        a_BannerWebView_WWebView.setDefaultHandler(new DefaultHandler());
        // The bridge's default handler and the custom web view client are both attached before the
        // page starts loading.
        a_BannerWebView_WWebView.setWebViewClient(new MyWebViewClientnew(a_BannerWebView_WWebView));
        a_BannerWebView_WWebView.loadUrl(url);
        //支持缩放
        WebSettings settings = a_BannerWebView_WWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        //设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置此属性，可任意比例缩放。
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        // The bridge handler below depends on page scripts running, which needs JavaScript
        // enabled.
        settings.setJavaScriptEnabled(true);
        a_BannerWebView_WWebView.setWebChromeClient(new WebChromeClient(){

            // None of the three overloads carries @Override. The two longer ones ignore their
            // extra arguments and pass on to the one-argument version, which stores the callback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }
        });
        // Command mapping: "7" and "detail" open VipUpNowActivity, "8" and "set" open
        // XingMoneyGetActivity, "autonym" opens XQRealPhotoActivity, and "index" closes this
        // screen. Any other string starts nothing.
        a_BannerWebView_WWebView.registerHandler("ocCallJSFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("hahahaha","hahahaha:"+data);
                if (data.equals("7")){
                    IntentVipUpData();
                }else if (data.equals("8")){
                    IntentGetXing();
                }else if (data.equals("set")){
                    IntentGetXing();
                }else if (data.equals("index")){
                    removeCurrentActivity();
                }else if (data.equals("autonym")){
                    IntentRealName();
                }else if (data.equals("detail")){
                    IntentVipUpData();
                }
                // The reply is sent after every message, matched or not, and comes after any
                // screen launch or close started above.
                function.onCallBack("ssssss");
            }
        });
    }


    /**
     * Each of these three starters only launches its target screen and leaves this page open
     * behind it.
     */
    public void IntentVipUpData(){
        startActivity(new Intent(this, VipUpNowActivity.class));
    }
    public void IntentRealName(){
        startActivity(new Intent(this, XQRealPhotoActivity.class));
    }
    public void IntentGetXing(){
        startActivity(new Intent(this, XingMoneyGetActivity.class));
    }
}
