/*
 * Runs the first-launch guide: a ViewPager with three image pages, with a runtime permission
 * request made on create. Only the third page shows the user-agreement checkbox and the links to
 * the agreement and privacy pages. Only that page's image reacts to taps. When the box is ticked,
 * a tap stores the current app version code under TAG_Guide in CacheUtil, opens LoginActivity and
 * closes the guide. Permission results come back through onRequestPermissionsResult to
 * PermissionsUtils, which reports to permissionsResult.
 */
package com.example.edz.xingqiurizhi.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ViewPageGuideAdapter;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.utils.ApkInfoUtil;
import com.example.edz.xingqiurizhi.utils.CacheUtil;
import com.example.edz.xingqiurizhi.utils.PermissionsUtils;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    /**
     * The cache key under which the app version code is stored when the guide is finished.
     */
    public static final String TAG_Guide = "tag_guide";
    @BindView(R.id.a_guide_viewPager)
    ViewPager viewPager;
    ViewPageGuideAdapter viewPageGuideAdapter;
    /**
     * Permissions requested together in onCreate. The two storage entries are for reading and
     * writing the memory card.
     */
    String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,//内存卡读写权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_PHONE_NUMBERS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_guide);
        systemBarBlack();
        ButterKnife.bind(this);
        initAdapter();
        // This static flag is set just before the request, so this check runs with the
        // system-settings dialog turned off.
        PermissionsUtils.showSystemSetting = false;//是否支持显示系统设置权限设置对话框
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    private void initAdapter() {
        viewPageGuideAdapter = new ViewPageGuideAdapter();
        List<View> viewList = new ArrayList<>();
        // The first argument decides whether the page image gets a tap handler, and the third
        // argument selects the layout variant. Only page index 2 gets both the listener and the
        // agreement row.
        View view1 = createView(null, R.mipmap.icon_guide1, 0);
        View view2 = createView(null, R.mipmap.icon_guide2, 1);
        View view3 = createView(clickJump, R.mipmap.icon_guide3, 2);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewPageGuideAdapter.setViewList(viewList);
        viewPager.setAdapter(viewPageGuideAdapter);
    }

    LimitOnClickListener clickJump = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View view) {
            String currentVersion = ApkInfoUtil.getAppVersionCode(GuideActivity.this) + "";//当前版本
            CacheUtil.getInstance(GuideActivity.this).put(TAG_Guide, currentVersion);
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            removeCurrentActivity();
        }
    };

    /**
     * Inflates one guide page with no parent. When type is 2 it shows the agreement row and wires
     * its two text links; for other types the row is hidden. The checkbox is final because the
     * image tap handler reads it later.
     */
    private View createView(LimitOnClickListener clickJump, int imgId, int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_guide, null);
        AutoRelativeLayout a_guide_rl_save_psw = view.findViewById(R.id.guide_rl_save_psw);
        final CheckBox guide_rb_save_psw2 = view.findViewById(R.id.guide_rb_save_psw2);
        TextView guide_textview = view.findViewById(R.id.guide_textview);
        TextView guide_textviewYinSi = view.findViewById(R.id.guide_textviewYinSi);
        if (type == 2) {
            a_guide_rl_save_psw.setVisibility(View.VISIBLE);
            guide_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(GuideActivity.this, ZhucewebActivity.class));
                }
            });
            guide_textviewYinSi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GuideActivity.this, WebNewActivity.class);
                    intent.putExtra("url", "http://privacy-host.example:8080/privacy.html");
                    startActivity(intent);
                }
            });
        } else {
            a_guide_rl_save_psw.setVisibility(View.GONE);
        }

        ImageView imageView = view.findViewById(R.id.guide_imageView);
        imageView.setImageResource(imgId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Tapping the image is refused with a toast until the agreement box is ticked. After that
        // it saves the version code as a string, opens login and removes this activity.
        if (clickJump != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!guide_rb_save_psw2.isChecked()) {
                        ViewUtils.makeToast(GuideActivity.this, "请勾选用户协议", 1000);
                        return;
                    }
                    String currentVersion = ApkInfoUtil.getAppVersionCode(GuideActivity.this) + "";//当前版本
                    CacheUtil.getInstance(GuideActivity.this).put(TAG_Guide, currentVersion);
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    removeCurrentActivity();
                }
            });
        }
        return view;
    }

    /**
     * Granting all permissions does nothing here. A refusal only logs and shows a toast, and the
     * guide stays usable either way.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
        }

        @Override
        public void forbitPermissons() {
            Log.e("......", "forbitPermissons");
            Toast.makeText(GuideActivity.this, "部分权限不通过!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Passes the result to PermissionsUtils, which decides whether to call passPermissons or
     * forbitPermissons.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
