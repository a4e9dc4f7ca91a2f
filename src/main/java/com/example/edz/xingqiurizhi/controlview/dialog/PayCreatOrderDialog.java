/*
 * Lets the user choose a payment method for an order from CreatOrderActivity, in a full-width
 * sheet at the bottom of the screen. onCreateView inflates the layout, shows the amount, ticks the
 * default row and attaches one listener to each of three method rows. Tapping a row moves the tick
 * to it, records its code in payMode and at once calls the activity's CreatOrder with that code.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CreatOrderActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

/*
*   订单支付方式
* */
@SuppressLint("ValidFragment")
public class PayCreatOrderDialog extends DialogFragment{

    /**
     * Tappable rows for the three payment methods; each one, when tapped, starts an order through
     * CreatOrder.
     */
    AutoRelativeLayout d_paymoney_RPayWecat,d_paymoney_RPayAlipay, d_paymoney_RPayXingQiu;
    /**
     * Tick images, one per row; each listener leaves exactly one of them visible.
     */
    ImageView d_paymoney_IPayWecatTrue, d_paymoney_IPayAlipayTrue, d_paymoney_IPayXingQiuTrue;
    TextView d_paymoney_TPayMoney;
    /**
     * Code of the last chosen method; it starts at 1 to match the row ticked in initView.
     */
    int payMode = 1;  //1 支付宝支付  2 微信支付    3 星球
    CreatOrderActivity creatOrderActivity;
    Double _Amount;
    /**
     * Sets the Dialog2 style before the dialog is built and keeps the activity that creates the
     * order and the amount to display.
     */
    public PayCreatOrderDialog(CreatOrderActivity creatOrderActivity, Double Amount){
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.creatOrderActivity = creatOrderActivity;
        this._Amount = Amount;
    }

    public PayCreatOrderDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog lacks what its screen gave it: it closes, and the
        // user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before initListener so the row fields are set when listeners are attached.
        View _View = inflater.inflate(R.layout.dialog_paymoney,container,false);
        //初始化
        initView(_View);
        //点击
        initListener();
        return _View;
    }

    private void initListener(){
        // A row tap does two things: it moves the tick to this row and requests the order with
        // code 2; the other rows do the same with codes 1 and 3.
        d_paymoney_RPayWecat.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                payMode = 2;
                d_paymoney_IPayWecatTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
                creatOrderActivity.CreatOrder(2);
            }
        });

        d_paymoney_RPayAlipay.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                payMode = 1;
                d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
                creatOrderActivity.CreatOrder(1);
            }
        });

        // Code 3 goes to CreatOrder for this row, and its tick replaces whichever was shown.
        d_paymoney_RPayXingQiu.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                payMode = 3;
                d_paymoney_IPayXingQiuTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
                creatOrderActivity.CreatOrder(3);

            }
        });
    }

    private void initView(View _View){
        d_paymoney_TPayMoney = (TextView) _View.findViewById(R.id.d_rechargepay_TPayMoney);
        d_paymoney_RPayWecat = (AutoRelativeLayout) _View.findViewById(R.id.d_rechargepay_RPayWecat);
        d_paymoney_IPayWecatTrue = (ImageView) _View.findViewById(R.id.d_rechargepay_IPayWecatTrue);
        d_paymoney_RPayAlipay = (AutoRelativeLayout) _View.findViewById(R.id.d_rechargepay_RPayAlipay);
        d_paymoney_IPayAlipayTrue = (ImageView) _View.findViewById(R.id.d_rechargepay_IPayAlipayTrue);
        d_paymoney_RPayXingQiu = (AutoRelativeLayout) _View.findViewById(R.id.d_rechargepay_RPayXingQiu);
        d_paymoney_IPayXingQiuTrue = (ImageView) _View.findViewById(R.id.d_rechargepay_IPayXingQiuTrue);

        // Java string joining prints the Double as is, e.g. 9.9 gives "9.9元" and 20 gives "20.0元";
        // a null amount would show "null元".
        d_paymoney_TPayMoney.setText(_Amount+"元");
        //默认支付宝
        d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
        // The default tick is only visual: no order is made until a row is tapped.
        d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
        d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
    }

    //设置窗口属性
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog window exists, so it is pinned to the bottom, stretched to full
        // width and given a white background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

}
