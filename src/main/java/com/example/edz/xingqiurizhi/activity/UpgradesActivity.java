/*
 * Shows an upgrade screen. onCreate makes the window draw edge to edge under a transparent status
 * bar, inflates the layout, binds the views, attaches an AUpgradeAdapter to the list and wires the
 * back icon. The only interaction is that back tap, which onClick routes to removeCurrentActivity.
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
import com.example.edz.xingqiurizhi.adapter.AUpgradeAdapter;
import com.example.edz.xingqiurizhi.controlview.MyListview;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;

import java.util.ArrayList;
import java.util.List;

public class UpgradesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.a_upgrade_IBack)
    ImageView a_upgrade_IBack;
    @BindView(R.id.a_upgrade_SMyScrllView)
    MyScrollView a_upgrade_SMyScrllView;
    @BindView(R.id.a_upgrade_LListView)
    MyListview a_upgrade_LListView;
    AUpgradeAdapter aUpgradeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the content lay out behind the status bar, with stable insets so the layout does
        // not shift when system bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // added for the transparent colour to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_upgrades);
        ButterKnife.bind(this);
        // The adapter starts from an empty raw list, so the list gets no rows from this activity.
        List list=new ArrayList();
        aUpgradeAdapter=new AUpgradeAdapter(list,this);
        a_upgrade_LListView.setAdapter(aUpgradeAdapter);

        initListener();
    }

    private void initListener() {
        a_upgrade_IBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id falls through the
        // switch and does nothing.
        switch (v.getId()){
            case R.id.a_upgrade_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
