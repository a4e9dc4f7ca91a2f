/*
 * Shows a membership renewal screen where the user picks one of two tiers, and for the second tier
 * one of three gifts, then continues to an order screen. Five boolean flags hold the current
 * choice. initData sets their defaults and loads the two check icons, and initView draws the icons
 * from the flags while writing the tier code into VipState. Every click handler changes the flags
 * and calls initView again. The confirm handler turns the gift flag into GifState and compares
 * VipState with the stored level. It then either shows a toast or starts CreatOrderVipActivity
 * with both codes as extras.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 立即续费
 */

public class VipUpNowActivity extends BaseActivity implements View.OnClickListener {

    //返回键
    @BindView(R.id.a_VipUpNow_IBack)
    ImageView a_VipUpNow_IBack;
    //超级会员
    @BindView(R.id.a_VipUpNow_RSuperVip)
    AutoRelativeLayout a_VipUpNow_RSuperVip;
    //超级会员（选中）
    @BindView(R.id.a_VipUpNow_ISuperVipCheck)
    ImageView a_VipUpNow_ISuperVipCheck;
    //管理会员
    @BindView(R.id.a_VipUpNow_RManageVip)
    AutoRelativeLayout a_VipUpNow_RManageVip;
    //管理会员（选中）
    @BindView(R.id.a_VipUpNow_IManageVipCheck)
    ImageView a_VipUpNow_IManageVipCheck;
    //赠品-茶
    @BindView(R.id.a_VipUpNow_RGiftTea)
    AutoRelativeLayout a_VipUpNow_RGiftTea;
    //赠品-茶（选中）
    @BindView(R.id.a_VipUpNow_IGiftTeaCheck)
    ImageView a_VipUpNow_IGiftTeaCheck;
    //赠品-面膜
    @BindView(R.id.a_VipUpNow_RGiftFacialMask)
    AutoRelativeLayout a_VipUpNow_RGiftFacialMask;
    //赠品-面膜（选中）
    @BindView(R.id.a_VipUpNow_IGiftFacialMaskCheck)
    ImageView a_VipUpNow_IGiftFacialMaskCheck;
    //赠品-水
    @BindView(R.id.a_VipUpNow_RGiftFaceWater)
    AutoRelativeLayout a_VipUpNow_RGiftFaceWater;
    //赠品-水（选中）
    @BindView(R.id.a_VipUpNow_IGiftFaceWaterCheck)
    ImageView a_VipUpNow_IGiftFaceWaterCheck;
    //确定购买
    @BindView(R.id.a_VipUpNow_RTure)
    AutoRelativeLayout a_VipUpNow_RTure;

    /**
     * Exactly one tier flag is true at any time. At most one gift flag is true, and only a
     * manage-tier choice or a gift click sets one.
     */
    boolean Tag_SuperVipCheck;//超级会员判断标记
    boolean Tag_ManageVipCheck;//管理会员判断标记
    boolean Tag_GiftTeaCheck;//茶赠品判断标记
    boolean Tag_GiftFacialMaskCheck;//面膜赠品判断标记
    boolean Tag_GiftFaceWaterCheck;//水赠品判断标记
    /**
     * Resources and the two check icons are loaded once in initData and reused by every initView
     * call, so initView must not run before initData.
     */
    Resources resource;
    Drawable drawable_Yes;
    Drawable drawable_No;
    /**
     * Tier code "1" or "2", set only in initView from the tier flags. It is passed to the order
     * screen and checked against level on confirm.
     */
    String VipState;
    /**
     * Gift code: "0" after initView renders the super tier, then overwritten on confirm with "1"
     * tea, "2" mask or "3" water for whichever gift flag is set.
     */
    String GifState;
    /**
     * Member level string read from local customer storage; confirm compares it with "2" and "3"
     * to refuse buying the tier already held.
     */
    String level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw under a transparent status bar; setting the status bar colour is
        // only available from Lollipop, hence the version check.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content that setContentView installs.
        setContentView(R.layout.activity_vip_up_now);
        this.systemBarBlack();
        ButterKnife.bind(this);

        // initData must come before initView, because initView reads the flags and the drawables
        // that initData fills in.
        initListener();
        initData();
        initView();
    }

    /**
     * view初始化
     */
    public void initView() {
        // The tier blocks run first and decide whether the gift checks are visible; the gift
        // blocks that follow only swap icons, so gift flags set under the super tier change icons
        // that stay hidden.
        if (Tag_SuperVipCheck) {//超级会员
            a_VipUpNow_ISuperVipCheck.setImageDrawable(drawable_Yes);
            a_VipUpNow_IManageVipCheck.setImageDrawable(drawable_No);
            VipState = "1";
            GifState = "0";
            a_VipUpNow_IGiftTeaCheck.setVisibility(View.GONE);
            a_VipUpNow_IGiftFacialMaskCheck.setVisibility(View.GONE);
            a_VipUpNow_IGiftFaceWaterCheck.setVisibility(View.GONE);
        }
        // GifState is left untouched here; it gets its value only when confirm reads the gift
        // flags.
        if (Tag_ManageVipCheck) {//管理会员（可选赠品）
            a_VipUpNow_IManageVipCheck.setImageDrawable(drawable_Yes);
            a_VipUpNow_ISuperVipCheck.setImageDrawable(drawable_No);
            VipState = "2";
            a_VipUpNow_IGiftTeaCheck.setVisibility(View.VISIBLE);
            a_VipUpNow_IGiftFacialMaskCheck.setVisibility(View.VISIBLE);
            a_VipUpNow_IGiftFaceWaterCheck.setVisibility(View.VISIBLE);
        }
        // Each gift block shows its own icon as checked and the other two as unchecked, which
        // keeps the gift choice visually single-select.
        if (Tag_GiftTeaCheck) {
            a_VipUpNow_IGiftTeaCheck.setImageDrawable(drawable_Yes);
            a_VipUpNow_IGiftFacialMaskCheck.setImageDrawable(drawable_No);
            a_VipUpNow_IGiftFaceWaterCheck.setImageDrawable(drawable_No);
        }
        if (Tag_GiftFacialMaskCheck) {
            a_VipUpNow_IGiftTeaCheck.setImageDrawable(drawable_No);
            a_VipUpNow_IGiftFacialMaskCheck.setImageDrawable(drawable_Yes);
            a_VipUpNow_IGiftFaceWaterCheck.setImageDrawable(drawable_No);
        }
        if (Tag_GiftFaceWaterCheck) {
            a_VipUpNow_IGiftTeaCheck.setImageDrawable(drawable_No);
            a_VipUpNow_IGiftFacialMaskCheck.setImageDrawable(drawable_No);
            a_VipUpNow_IGiftFaceWaterCheck.setImageDrawable(drawable_Yes);
        }
    }

    /**
     * 点击监听
     */
    private void initListener() {
        a_VipUpNow_IBack.setOnClickListener(this);
        a_VipUpNow_RSuperVip.setOnClickListener(this);
        a_VipUpNow_RManageVip.setOnClickListener(this);
        a_VipUpNow_RGiftTea.setOnClickListener(this);
        a_VipUpNow_RGiftFacialMask.setOnClickListener(this);
        a_VipUpNow_RGiftFaceWater.setOnClickListener(this);
        a_VipUpNow_RTure.setOnClickListener(this);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // level is read on every screen creation, so a change to the stored level takes effect the
        // next time this screen opens.
        level = StorageCustomerInfo02Util.getInfo("level", this);
        // The screen opens with the super tier selected and no gift, so the first initView sets
        // VipState to "1" and GifState to "0".
        Tag_SuperVipCheck = true;
        Tag_ManageVipCheck = false;
        Tag_GiftTeaCheck = false;
        Tag_GiftFacialMaskCheck = false;
        Tag_GiftFaceWaterCheck = false;
        resource = this.getResources();
        // Resources.getDrawable without a theme is used here; both icons come from mipmap
        // resources.
        drawable_Yes = resource.getDrawable(R.mipmap.icon_a_shopcar_check_yes);
        drawable_No = resource.getDrawable(R.mipmap.icon_a_shopcar_check_no);
    }

    @Override
    public void onClick(View view) {
        // Each selection case resets the related flags itself and then redraws through initView,
        // so the screen state always follows the flags.
        switch (view.getId()) {
            case R.id.a_VipUpNow_IBack:
                //返回键
                removeCurrentActivity();
                break;
            case R.id.a_VipUpNow_RSuperVip:
                //超级会员
                Tag_SuperVipCheck = true;
                Tag_ManageVipCheck = false;
                Tag_GiftTeaCheck = false;
                Tag_GiftFacialMaskCheck = false;
                Tag_GiftFaceWaterCheck = false;
                initView();
                break;
            case R.id.a_VipUpNow_RManageVip:
                //管理会员
                Tag_ManageVipCheck = true;
                Tag_SuperVipCheck = false;
                Tag_GiftTeaCheck = true;
                Tag_GiftFacialMaskCheck = false;
                Tag_GiftFaceWaterCheck = false;
                initView();
                break;
            case R.id.a_VipUpNow_RGiftTea:
                //赠品-茶
                Tag_GiftTeaCheck = true;
                Tag_GiftFacialMaskCheck = false;
                Tag_GiftFaceWaterCheck = false;
                initView();
                break;
            case R.id.a_VipUpNow_RGiftFacialMask:
                //赠品-面膜
                Tag_GiftTeaCheck = false;
                Tag_GiftFacialMaskCheck = true;
                Tag_GiftFaceWaterCheck = false;
                initView();
                break;
            case R.id.a_VipUpNow_RGiftFaceWater:
                //赠品-水
                Tag_GiftTeaCheck = false;
                Tag_GiftFacialMaskCheck = false;
                Tag_GiftFaceWaterCheck = true;
                initView();
                break;
            case R.id.a_VipUpNow_RTure:
                //确定购买
                if (Tag_GiftTeaCheck) {
                    GifState = "1";
                }
                if (Tag_GiftFacialMaskCheck) {
                    GifState = "2";
                }
                if (Tag_GiftFaceWaterCheck) {
                    GifState = "3";
                }

                // Example: with VipState "1" and level "2", the user gets the "already VIP" toast.
                // With level "1", the order screen opens with VipState "1" and GifState "0".
                if (VipState.equals("1")) {
                    if (level.equals("2")) {
                        showToast("已经是VIP");
                    } else {
                        Intent intentA = new Intent(VipUpNowActivity.this, CreatOrderVipActivity.class);
                        intentA.putExtra("GifState", GifState);
                        intentA.putExtra("VipState", VipState);
                        startActivity(intentA);
                    }
                }
                // Example: with VipState "2" and level "3", the user gets the "already SVIP"
                // toast. With level "2", the order screen opens with VipState "2" and, by default,
                // GifState "1".
                if (VipState.equals("2")) {
                    if (level.equals("3")) {
                        showToast("已经是SVIP");
                    } else {
                        Intent intentA = new Intent(VipUpNowActivity.this, CreatOrderVipActivity.class);
                        intentA.putExtra("GifState", GifState);
                        intentA.putExtra("VipState", VipState);
                        startActivity(intentA);
                    }
                }
                break;
        }
    }

}
