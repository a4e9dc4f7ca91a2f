/*
 * Shows one fixed rules web page inside a fragment. onCreateView inflates
 * fragment_xingmoney_deduction and binds the WebView field through ButterKnife. onViewCreated then
 * calls initWebView, which turns on JavaScript, installs a MyWebViewClient and loads the page.
 * initWebView depends on the binding having run first, because the WebView field stays null until
 * ButterKnife.bind fills it in.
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

public class XingMoneyDeductionFragment extends BaseFragment {

    private FragmentManager manager;
    private FragmentTransaction ft;

    /**
     * ButterKnife.bind fills this in onCreateView, so touching it earlier gives a null.
     */
    @BindView(R.id.f_xingMoneyDeduction_WWebView)
    WebView f_xingMoneyDeduction_WWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_xingmoney_deduction, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView has returned, so the bound WebView is ready to
        // configure here.
        initWebView();
    }

    /**
     * 初始化webview
     */
    public void initWebView() {
        f_xingMoneyDeduction_WWebView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so that it already handles the first page load.
        f_xingMoneyDeduction_WWebView.setWebViewClient(new MyWebViewClient());

        f_xingMoneyDeduction_WWebView.loadUrl("http://shop.example:8080/rule/ortangutanRules.html");
    }


    private void imitData() {


    }

    private void initListener() {

    }

    private void initView() {

    }


}
