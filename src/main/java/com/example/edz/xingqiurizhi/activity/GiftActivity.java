/*
 * Gift page with two actions, both handled in onClick: the back arrow calls removeCurrentActivity,
 * and the gift button starts OrderActivity and then makes the same call, so the user goes from the
 * gift page straight to the order list.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

/**
 * 升级礼品: shown after a paid upgrade. The member gift is sent as an order, so the button opens
 * the order list.
 */
public class GiftActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_Gift_IBack)
    ImageView a_Gift_IBack;
    @BindView(R.id.btn_gift)
    Button btnGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_gift);
        systemBarBlack();
        ButterKnife.bind(this);
        a_Gift_IBack.setOnClickListener(this);
        btnGift.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_Gift_IBack:
                removeCurrentActivity();
                break;
            case R.id.btn_gift:
                // The order list is started before this page is removed, so the user lands on the
                // order list and not on the page that opened the gift page.
                startActivity(new Intent(this, OrderActivity.class));
                removeCurrentActivity();
                break;
        }
    }
}
