/*
 * Shows one fixed web page inside a fragment. onCreateView inflates fragment_xingmoney_why and
 * binds the WebView with ButterKnife. onViewCreated then calls initWebView, which enables
 * JavaScript, attaches a MyWebViewClient and loads the page. The WebView field exists only after
 * the binding step, so initWebView relies on being called from onViewCreated or later.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.utils.MyWebViewClient;

public class XingMoneyWhyGetFragment extends BaseFragment {

    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Filled in by ButterKnife.bind in onCreateView and null before that.
     */
    @BindView(R.id.f_xingMoneyWhy_WWebView)
    WebView f_xingMoneyWhy_WWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is not attached here; the fragment framework places it in the container.
        View view = inflater.inflate(R.layout.fragment_xingmoney_why, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound the WebView when this runs, so initWebView finds it set.
        initWebView();
    }

    /**
     * 初始化webview
     */
    public void initWebView() {
        f_xingMoneyWhy_WWebView.getSettings().setJavaScriptEnabled(true);
        // Set ahead of loadUrl so that the first page load is already handled by MyWebViewClient.
        f_xingMoneyWhy_WWebView.setWebViewClient(new MyWebViewClient());

        f_xingMoneyWhy_WWebView.loadUrl("http://shop.example:8080/rule/activeOrtangutan.html");
    }


    private void imitData() {


    }

    private void initListener() {

    }

    private void initView() {

    }


}
