/*
 * Presents a pay-password menu with a back button and three rows that each open a separate
 * activity to add, change or recover the password. onCreate makes the status bar transparent and
 * lets content draw under it, then inflates the layout, binds the views and registers this
 * activity as the click listener for all four.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 支付密码 a_xing_pass_word_*
 */

public class XingPassWordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_XingPassWord_IBack)
    ImageView a_XingPassWord_IBack;

    @BindView(R.id.a_XingPassWord_RAdd)
    AutoRelativeLayout a_XingPassWord_RAdd;
    @BindView(R.id.a_XingPassWord_RUpDate)
    AutoRelativeLayout a_XingPassWord_RUpDate;
    @BindView(R.id.a_XingPassWord_RForget)
    AutoRelativeLayout a_XingPassWord_RForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //View.SYSTEM_UI_FLAG_LAYOUT_STABLE 保持布局状态
        //View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN Activity全屏显示，状态栏被隐藏覆盖掉
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor needs API 21, so the colour step runs only from Lollipop up; the
        // layout flags above apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw system bar backgrounds, with a transparent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xing_pass_word);
        systemBarBlack();
        // bind must come after setContentView so the ids resolve, and before initListener, which
        // dereferences the bound fields.
        ButterKnife.bind(this);

        initData();
        initListener();
    }

    /**
     * Empty; onCreate still calls it in the same initData-then-initListener order that
     * XingMoneyGetActivity uses.
     */
    private void initData() {

    }

    private void initListener() {
        a_XingPassWord_IBack.setOnClickListener(this);
        a_XingPassWord_RAdd.setOnClickListener(this);
        a_XingPassWord_RUpDate.setOnClickListener(this);
        a_XingPassWord_RForget.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back closes this screen through removeCurrentActivity. The three rows start a new
        // activity without closing this one.
        switch (view.getId()) {
            case R.id.a_XingPassWord_IBack: {
                removeCurrentActivity();
                break;
            }
            case R.id.a_XingPassWord_RAdd: {//添加新的支付密码
                startActivity(new Intent(this, AddXingPassWordActivity.class));
                break;
            }
            case R.id.a_XingPassWord_RUpDate: {//修改支付密码
                startActivity(new Intent(this, UpDateXinPassWordActivity.class));
                break;
            }
            case R.id.a_XingPassWord_RForget: {//忘记支付密码
                startActivity(new Intent(this, FogetXinPassWordActivity.class));
                break;
            }
        }
    }
}
