/*
 * Shows the agreement layout with a back button; this class holds no state and makes no network
 * call.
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
 * 用户协议: the registration and service agreement; its text is in the layout.
 */
public class ZhucewebActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_Zhuceweb_IBack)
    ImageView a_Zhuceweb_IBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Same window setup as the other screens: content is drawn under the status bar, which
        // turns transparent from API 21.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_zhuceweb);
        systemBarBlack();
        // Binding must follow setContentView so that a_Zhuceweb_IBack is found before the listener
        // is set on it.
        ButterKnife.bind(this);
        a_Zhuceweb_IBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, so its id is the only case the switch
        // needs.
        switch (v.getId()) {
            case R.id.a_Zhuceweb_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
