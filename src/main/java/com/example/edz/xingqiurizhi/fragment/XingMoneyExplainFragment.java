/*
 * Shows one fixed explanation web page inside a fragment. onCreateView inflates
 * fragment_xingmoneyexplain and binds the WebView through ButterKnife. onViewCreated then runs
 * initWebView, which enables JavaScript, sets a MyWebViewClient and loads the page. That order
 * matters: the WebView field is only filled in by ButterKnife.bind, so initWebView cannot run
 * before the view has been created and bound.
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
import com.example.edz.xingqiurizhi.presenter.QueryOrderPresenter;
import com.example.edz.xingqiurizhi.utils.MyWebViewClient;

public class XingMoneyExplainFragment extends BaseFragment {

    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Stays null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.f_xingMoneyExplain_WWebView)
    WebView f_xingMoneyExplain_WWebView;

    QueryOrderPresenter queryOrderPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_xingmoneyexplain, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By this point onCreateView has bound the WebView, so configuring it here cannot hit a
        // null field.
        initWebView();
    }

    /**
     * 初始化webview
     */
    public void initWebView() {
        f_xingMoneyExplain_WWebView.getSettings().setJavaScriptEnabled(true);
        // Installed before loadUrl so that the first navigation already goes through
        // MyWebViewClient.
        f_xingMoneyExplain_WWebView.setWebViewClient(new MyWebViewClient());

        f_xingMoneyExplain_WWebView.loadUrl("http://shop.example:8080/rule/ortangutanDes.html");
    }


    private void imitData() {


    }

    private void initListener() {

    }

    private void initView() {

    }


}
