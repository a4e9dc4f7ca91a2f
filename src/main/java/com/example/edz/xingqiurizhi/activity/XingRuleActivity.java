/*
 * Shows a three-page rule screen. Three fragments are put in a list, handed to a
 * ViewPageXingRuleAdapter on a ViewPageNoScroll pager, and switched by tapping one of three tab
 * rows. onCreate fixes the order of setup: layout, view binding, fragment list, pager, then click
 * listeners. This order matters because the pager and listeners need the bound views, and the
 * adapter must receive the list after it is filled. Each tab click shows its own indicator image,
 * hides the other two, and selects the page at the index its fragment was added at. The back image
 * closes the screen through BaseActivity.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ViewPageXingRuleAdapter;
import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.example.edz.xingqiurizhi.fragment.XingMoneyDeductionFragment;
import com.example.edz.xingqiurizhi.fragment.XingMoneyExplainFragment;
import com.example.edz.xingqiurizhi.fragment.XingMoneyWhyGetFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class XingRuleActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.a_XingRule_IBack)
    ImageView a_XingRule_IBack;
    @BindView(R.id.a_XingRule_RTabExplain)
    AutoRelativeLayout a_XingRule_RTabExplain;
    @BindView(R.id.a_XingRule_ITabExplain)
    ImageView a_XingRule_ITabExplain;
    @BindView(R.id.a_XingRule_RTabWhy)
    AutoRelativeLayout a_XingRule_RTabWhy;
    @BindView(R.id.a_XingRule_ITabWhy)
    ImageView a_XingRule_ITabWhy;
    @BindView(R.id.a_XingRule_RTabDeduction)
    AutoRelativeLayout a_XingRule_RTabDeduction;
    @BindView(R.id.a_XingRule_ITabDeduction)
    ImageView a_XingRule_ITabDeduction;
    @BindView(R.id.a_XingRule_VPage)
    ViewPageNoScroll a_XingRule_VPage;

    /**
     * Page order is the insertion order in initData: explain at 0, why at 1, deduction at 2. The
     * indices passed to setCurrentItem in onClick depend on this order.
     */
    List<Fragment> list_fragment = new ArrayList<>();
    ViewPageXingRuleAdapter viewPageXingRuleAdapter;

    /**
     * The fragments are created during field initialization, once per activity instance and before
     * onCreate runs.
     */
    XingMoneyExplainFragment xingMoneyExplainFragment = new XingMoneyExplainFragment();
    XingMoneyWhyGetFragment xingMoneyWhyGetFragment =  new XingMoneyWhyGetFragment();
    XingMoneyDeductionFragment xingMoneyDeductionFragment = new XingMoneyDeductionFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the layout draw behind the status bar. From Lollipop up, the bar's background is
        // also made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xing_rule);
        // On API 23 and up, this replaces the flags set above with fullscreen plus light status
        // bar.
        systemBarBlack();
        // Must come after setContentView, because binding searches the decor view for the ids.
        // Until this line runs, the view fields are null.
        ButterKnife.bind(this);

        // initData must run before initViewPage so the adapter receives the list with all three
        // fragments in it.
        initData();
        initViewPage();

        initListener();


    }


    private void initData(){
        list_fragment.add(xingMoneyExplainFragment);
        list_fragment.add(xingMoneyWhyGetFragment);
        list_fragment.add(xingMoneyDeductionFragment);
    }

    private void initListener(){
        a_XingRule_IBack.setOnClickListener(this);
        a_XingRule_RTabExplain.setOnClickListener(this);
        a_XingRule_RTabWhy.setOnClickListener(this);
        a_XingRule_RTabDeduction.setOnClickListener(this);
    }

    private void initViewPage(){
        viewPageXingRuleAdapter = new ViewPageXingRuleAdapter(getSupportFragmentManager(),list_fragment);
        a_XingRule_VPage.setAdapter(viewPageXingRuleAdapter);
        // A limit of 3 keeps up to three pages on each side alive. With only three pages, all of
        // them stay created while switching.
        a_XingRule_VPage.setOffscreenPageLimit(3);
        // Starts on the explain page. This call does not change the visibility of any indicator
        // image.
        a_XingRule_VPage.setCurrentItem(0);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id. Only the four views registered in initListener send
        // clicks here.
        switch (v.getId()){
            //按键
            case R.id.a_XingRule_IBack:
                // Closes this screen through the shared ActivityManager instead of calling
                // finish() directly.
                this.removeCurrentActivity();
                break;
            // Each tab case sets exactly one indicator VISIBLE and the other two GONE, then
            // selects the matching page. Tapping the tab that is already selected leaves the state
            // unchanged.
            case R.id.a_XingRule_RTabExplain:
                a_XingRule_ITabExplain.setVisibility(View.VISIBLE);
                a_XingRule_ITabWhy.setVisibility(View.GONE);
                a_XingRule_ITabDeduction.setVisibility(View.GONE);
                a_XingRule_VPage.setCurrentItem(0);
                break;
            case R.id.a_XingRule_RTabWhy:
                a_XingRule_ITabExplain.setVisibility(View.GONE);
                a_XingRule_ITabWhy.setVisibility(View.VISIBLE);
                a_XingRule_ITabDeduction.setVisibility(View.GONE);
                a_XingRule_VPage.setCurrentItem(1);
                break;
            case R.id.a_XingRule_RTabDeduction:
                a_XingRule_ITabExplain.setVisibility(View.GONE);
                a_XingRule_ITabWhy.setVisibility(View.GONE);
                a_XingRule_ITabDeduction.setVisibility(View.VISIBLE);
                a_XingRule_VPage.setCurrentItem(2);
                break;
            default:
                break;
        }
    }
}
