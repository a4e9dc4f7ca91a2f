/*
 * Shows the payment success screen. All four bound views share one click handler, and every one of
 * them ends by calling removeAHomeActivity. The check button first records an activity state
 * through StorageAppInfoUtil before leaving. onCreate has to bind the views before initListener
 * attaches the handler, otherwise the fields would still be null.
 */
package com.example.edz.xingqiurizhi.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.a_PaySuccess_RBackHome)
    AutoRelativeLayout a_PaySuccess_RBackHome;
    @BindView(R.id.a_PaySuccess_TSuccess)
    TextView a_PaySuccess_TSuccess;
    @BindView(R.id.a_PaySuccess_IBack)
    ImageView a_PaySuccess_IBack;
    @BindView(R.id.a_PaySuccess_RCheck)
    AutoRelativeLayout a_PaySuccess_RCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Same raw flag value and transparent status bar setup as in PayActivity.
        window.getDecorView().setSystemUiVisibility(1280);
        if(Build.VERSION.SDK_INT >= 21) {
            window.addFlags(-2147483648);
            window.setStatusBarColor(0);
        }
        setContentView(R.layout.activity_pay_success);
        systemBarBlack();
        // Binding follows setContentView, so the views exist when initListener uses them.
        ButterKnife.bind(this);
        initListener();

    }


    private void initListener() {
        a_PaySuccess_RBackHome.setOnClickListener(this);
        a_PaySuccess_TSuccess.setOnClickListener(this);
        a_PaySuccess_IBack.setOnClickListener(this);
        a_PaySuccess_RCheck.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.a_PaySuccess_IBack:
                removeAHomeActivity();
                break;
            case R.id.a_PaySuccess_RBackHome:
                removeAHomeActivity();
                break;
            // Stores "PaySuccessActivity" under the "shareFriend" key before leaving, so code
            // reading that state can tell where the user came from.
            case R.id.a_PaySuccess_RCheck:
                StorageAppInfoUtil.putActivityState(this,"shareFriend","PaySuccessActivity");
                removeAHomeActivity();
                break;
            case R.id.a_PaySuccess_TSuccess:
                removeAHomeActivity();
                break;
            default:
                break;
        }
    }
}
