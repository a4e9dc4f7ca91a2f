/*
 * Shows a page with a back button and one line of text whose message is chosen by an integer
 * passed in the launching Intent. onCreate sets up a see-through status bar, inflates the layout,
 * binds the views and wires the back button. It reads the Intent only after that, because the text
 * view must be bound before getInetnt writes to it. Tapping back calls removeCurrentActivity.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;

public class CheckJurisdictionNewActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.a_CheckJurisdictionNew_IBack)
    ImageView a_CheckJurisdictionNew_IBack;
    @BindView(R.id.a_CheckJurisdiction_TTxt)
    TextView a_CheckJurisdiction_TTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the status bar; the bar-background flag and the transparent
        // color are set only on API 21 and up, where setStatusBarColor exists.
        Window window =getWindow();
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_check_jurisdiction_new);
        systemBarBlack();
        ButterKnife.bind(this);
        initListener();
        getInetnt();
    }

    public void getInetnt(){
        Intent intent=getIntent();
       // Defaults to 0 when the extra is missing; 0 and any value outside 1 to 9 match no case, so
       // the text stays as the layout defines it.
       int txtTag= intent.getIntExtra("txtTag",0);
        Log.e("txtTag",txtTag+"....");
        switch (txtTag){
            case 1:
                a_CheckJurisdiction_TTxt.setText("每日做任务或账号首次任务可以获取猩币");
                break;
            case 2:
                a_CheckJurisdiction_TTxt.setText("购买商品邀请人可获得商品比例返利");
                break;
            case 3:
                a_CheckJurisdiction_TTxt.setText("猩币抵扣可以在猩币商城兑换实物");
                break;
            case 4:
                a_CheckJurisdiction_TTxt.setText("猩币可以按1:1提现");
                break;
            case 5:
                a_CheckJurisdiction_TTxt.setText("享受在平台上最优惠的价格购买商品");
                break;
            case 6:
                a_CheckJurisdiction_TTxt.setText("邀请1人并实名认证就可以获得VIP升级券");
                break;
            case 7:
                a_CheckJurisdiction_TTxt.setText("升级SVIP可获得价值365元的实物礼包");
                break;
            case 8:
                a_CheckJurisdiction_TTxt.setText("配套课程敬请期待，每个会员都可以获得平台售卖物品");
                break;
            case 9:
                a_CheckJurisdiction_TTxt.setText("会员不定时可以参与平台发布的活动");
                break;
        }
    }

    private void initListener() {
        a_CheckJurisdictionNew_IBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the back button is handled here; any other id is ignored.
        switch (v.getId()){
            case R.id.a_CheckJurisdictionNew_IBack:removeCurrentActivity();break;
        }
    }
}
