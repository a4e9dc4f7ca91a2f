/*
 * Shows a full-width payment-choice dialog anchored to the bottom of the screen, displaying an
 * order amount and three payment rows. Tapping a row makes its check icon the only visible one and
 * records payMode. Two of the rows also ask OrderActivity to fetch an order for OrderId. The
 * amount, order id and Tag_form are written in onSaveInstanceState and read back in onCreateView.
 * After recreation, the activity reference is taken from the hosting activity.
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
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressLint("ValidFragment")
public class OrderAllPayDialog extends DialogFragment {
    OrderActivity orderActivity;
    Double _Amount;
    String Tag_form;
    String OrderId;

    /**
     * Starts at 1, matching the row whose check icon initView makes visible; the taps set it to 2
     * or 3.
     */
    int payMode = 1;

    public OrderAllPayDialog(OrderActivity orderActivity,Double _Amount,String OrderId,String Tag_form){
        // Both constructors set the theme here, which runs before the dialog is created from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.orderActivity = orderActivity;
        this._Amount = _Amount;
        this.OrderId = OrderId;
        this.Tag_form = Tag_form;
    }

    public OrderAllPayDialog(){
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putDouble takes a primitive, so this guard keeps a null amount from being unboxed; the
        // key is then simply absent.
        if (_Amount != null) outState.putDouble("_Amount", _Amount);
        outState.putString("OrderId", OrderId);
        outState.putString("Tag_form", Tag_form);
    }

    TextView d_paymoney_TPayMoney;
    AutoRelativeLayout d_paymoney_RPayWecat, d_paymoney_RPayAlipay, d_paymoney_RPayXingQiu;
    ImageView d_paymoney_IPayWecatTrue, d_paymoney_IPayAlipayTrue, d_paymoney_IPayXingQiuTrue;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the system recreates the dialog through the no-argument constructor, this field is
        // null and is filled from the host. The cast throws if the host is not an OrderActivity.
        if (orderActivity == null) orderActivity = (OrderActivity) getActivity();
        if (savedInstanceState != null) {
            // The containsKey check leaves _Amount null when it was never saved, instead of taking
            // getDouble's default of 0.0.
            if (savedInstanceState.containsKey("_Amount")) _Amount = savedInstanceState.getDouble("_Amount");
            OrderId = savedInstanceState.getString("OrderId");
            Tag_form = savedInstanceState.getString("Tag_form");
        }
        View view = inflater.inflate(R.layout.dialog_paymoney, container, false);
        initView(view);
        // initListener uses the views found by initView, so it must come second.
        initListener();

        return view;
    }

    private void initListener() {
        d_paymoney_RPayWecat.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Each row shows its own check and hides the other two, so only one check is
                // visible at a time.
                payMode = 2;
                d_paymoney_IPayWecatTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
                // The order request is sent on every accepted tap, not only when the selection
                // changes.
                orderActivity.GetWechatOrder(OrderId);
            }
        });
        d_paymoney_RPayAlipay.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                payMode = 1;
                d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
                orderActivity.GetAlipayOrder(OrderId);
            }
        });
        d_paymoney_RPayXingQiu.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // This row updates the selection only and makes no activity call.
                payMode = 3;
                d_paymoney_IPayXingQiuTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);

            }
        });
    }

    private void initView(View view) {
        // The layout's view ids use the d_rechargepay prefix, while the fields use d_paymoney.
        d_paymoney_TPayMoney = (TextView) view.findViewById(R.id.d_rechargepay_TPayMoney);
        d_paymoney_RPayWecat = (AutoRelativeLayout) view.findViewById(R.id.d_rechargepay_RPayWecat);
        d_paymoney_IPayWecatTrue = (ImageView) view.findViewById(R.id.d_rechargepay_IPayWecatTrue);
        d_paymoney_RPayAlipay = (AutoRelativeLayout) view.findViewById(R.id.d_rechargepay_RPayAlipay);
        d_paymoney_IPayAlipayTrue = (ImageView) view.findViewById(R.id.d_rechargepay_IPayAlipayTrue);
        d_paymoney_RPayXingQiu = (AutoRelativeLayout) view.findViewById(R.id.d_rechargepay_RPayXingQiu);
        d_paymoney_IPayXingQiuTrue = (ImageView) view.findViewById(R.id.d_rechargepay_IPayXingQiuTrue);

        // Concatenating the Double prints its default string form: 12.5 shows "12.5元", 10 shows
        // "10.0元", and null shows "null元".
        d_paymoney_TPayMoney.setText(_Amount + "元");

        // The initial check state matches the default payMode of 1.
        d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
        d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
        d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom at full width, with a white background replacing the theme's.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
