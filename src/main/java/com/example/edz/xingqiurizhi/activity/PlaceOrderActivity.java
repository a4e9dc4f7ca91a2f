/*
 * Shows the order screen, where tapping the pay image opens a PayMoneyDialog fragment with the
 * amount held in payMoney. Clicks go through a LimitOnClickListener subclass, which delivers them
 * to onLimitClick.
 */
package com.example.edz.xingqiurizhi.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.controlview.dialog.PayMoneyDialog;

public class PlaceOrderActivity extends BaseActivity  {
    @BindView(R.id.a_placeOrder_IPay)
    ImageView a_placeOrder_IPay;
    PayMoneyDialog payMoneyDialog;
    /**
     * Starts at 0 and is not changed in this class, so the dialog always receives 0.
     */
    Long payMoney = 0L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(1280);
        if(Build.VERSION.SDK_INT >= 21) {
            window.addFlags(-2147483648);
            window.setStatusBarColor(0);
        }
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        initListen();

    }

    private void initListen() {
        // The listener is a field initialised at construction, so it already exists when onCreate
        // calls this.
        a_placeOrder_IPay.setOnClickListener(limitClickOnClickListener);
    }
    public void creatPassWard(){

    }
    LimitOnClickListener limitClickOnClickListener= new LimitOnClickListener() {
        @Override
        public void onLimitClick(View view) {
            switch (view.getId()){
                case R.id.a_placeOrder_IPay:
                    payMoneyDialog = new PayMoneyDialog(PlaceOrderActivity.this, payMoney);
                    payMoneyDialog.setCancelable(true);//dialog点击外部消失
                    // Shown through the support fragment manager under the tag "pro".
                    payMoneyDialog.show(getSupportFragmentManager(),"pro");
                    break;

            }
        }
    };
}
