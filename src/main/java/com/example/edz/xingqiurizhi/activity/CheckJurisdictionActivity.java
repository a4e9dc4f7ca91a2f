/*
 * Shows a fixed page whose text lives in its layout: onCreate lays the window out under a
 * transparent status bar, inflates the layout, binds the back arrow with ButterKnife and sends its
 * click to onClick, which calls removeCurrentActivity.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

/**
 * 会员特权: the member privileges of each level; the page text is in its layout.
 */
public class CheckJurisdictionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_CheckJurisdiction_IBack)
    ImageView a_CheckJurisdiction_IBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags let the content draw under the status bar; the transparent color below needs
        // API 21, hence the version check.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_check_jurisdiction);
        systemBarBlack();
        // ButterKnife.bind has to come after setContentView, because it looks the arrow up in the
        // inflated layout.
        ButterKnife.bind(this);
        a_CheckJurisdiction_IBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_CheckJurisdiction_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
