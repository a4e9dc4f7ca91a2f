/*
 * Shows a full-width sheet anchored to the bottom of the screen, where the user picks how to pay a
 * recharge; the recharge screen passes in the amount text. The two-argument constructor stores the
 * activity and the amount string. onCreateView inflates the shared dialog_paymoney layout, binds
 * the views and preselects the Alipay row in initView, then wires the listeners. Tapping the Wecat
 * or Alipay row records payMode, moves the checkmark and at once asks the activity for that kind
 * of order; the XingQiu row only records its mode and moves the checkmark.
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
import com.example.edz.xingqiurizhi.activity.RechargeActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Lint's fragment check is silenced because the constructor the screen calls takes the activity
 * and the amount.
 */
@SuppressLint("ValidFragment")
public class PayRechargeXingDialog extends DialogFragment {
    AutoRelativeLayout d_paymoney_RPayWecat, d_paymoney_RPayAlipay, d_paymoney_RPayXingQiu;
    TextView d_paymoney_TPayMoney;
    ImageView d_paymoney_IPayWecatTrue, d_paymoney_IPayAlipayTrue, d_paymoney_IPayXingQiuTrue;
    RechargeActivity rechargeActivity;
    /**
     * initView uses this string as given and only appends 元 to it, so the caller decides the
     * digits: "50.00" shows as "50.00元".
     */
    String _Amount;
    /**
     * Follows the checked row: 1 for Alipay, the default that matches the checkmark initView
     * shows, 2 for Wecat and 3 for XingQiu.
     */
    int payMode = 1;

    /**
     * setStyle runs here so that the Dialog2 theme is in place before the fragment creates its
     * dialog.
     */
    public PayRechargeXingDialog(RechargeActivity rechargeActivity, String amount) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.rechargeActivity = rechargeActivity;
        _Amount = amount;
    }

    public PayRechargeXingDialog() {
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

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as PayMoneyDialog; attachToRoot is false because the dialog hosts the
        // returned view.
        View view = inflater.inflate(R.layout.dialog_paymoney, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        d_paymoney_RPayWecat.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // payMode and the checkmarks change before the activity call, so they already show
                // the new choice while GetWechatOrder runs.
                payMode = 2;
                d_paymoney_IPayWecatTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);

                // Every tap on this row calls GetWechatOrder again, even when the row is already
                // checked.
                rechargeActivity.GetWechatOrder();
            }
        });
        d_paymoney_RPayAlipay.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                payMode = 1;
                d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
                // This order call also runs on each tap, including a tap on the Alipay row that
                // initView preselected.
                rechargeActivity.GetAlipayOrder();
            }
        });
        d_paymoney_RPayXingQiu.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Unlike the other two rows, no activity call follows here; only payMode and the
                // checkmark keep this choice.
                payMode = 3;
                d_paymoney_IPayXingQiuTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
            }
        });
    }

    private void initView(View v) {
        d_paymoney_TPayMoney = (TextView) v.findViewById(R.id.d_rechargepay_TPayMoney);
        d_paymoney_RPayWecat = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayWecat);
        d_paymoney_IPayWecatTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayWecatTrue);
        d_paymoney_RPayAlipay = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayAlipay);
        d_paymoney_IPayAlipayTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayAlipayTrue);
        d_paymoney_RPayXingQiu = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayXingQiu);
        d_paymoney_IPayXingQiuTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayXingQiuTrue);
        d_paymoney_TPayMoney.setText(_Amount + "元");
        // Alipay starts checked so that the visible checkmark agrees with payMode's starting value
        // of 1.
        d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
        d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
        d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the fragment's dialog exists, so its window can be placed at the bottom and
        // stretched to full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 可设置dialog的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度充满屏幕
        window.setAttributes(lp);
        // A white background here, where PayMoneyDialog sets a transparent one on the same layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
