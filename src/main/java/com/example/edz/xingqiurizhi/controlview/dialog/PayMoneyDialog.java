/*
 * Shows a full-width sheet anchored to the bottom of the screen, with three payment rows and the
 * order amount above them. The screen builds it with the two-argument constructor, which stores
 * the activity and the amount. onCreateView then inflates dialog_paymoney, binds the views in
 * initView and attaches the row listeners in initListener, in that order, because the listeners
 * use the fields that initView fills. onStart shapes the window once the dialog exists, and
 * tapping a row moves the single visible checkmark to that row.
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
import com.example.edz.xingqiurizhi.activity.PlaceOrderActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;

/**
 * Lint's fragment check is silenced because the constructor the screen calls takes the activity
 * and the amount.
 */
@SuppressLint("ValidFragment")
public class PayMoneyDialog extends DialogFragment {
    /**
     * The R rows are the tappable containers and the I...True images are their checkmarks; after
     * any tap exactly one checkmark is visible.
     */
    AutoRelativeLayout d_paymoney_RPayWecat, d_paymoney_RPayAlipay, d_paymoney_RPayXingQiu;
    TextView d_paymoney_TPayMoney;
    ImageView d_paymoney_IPayWecatTrue, d_paymoney_IPayAlipayTrue, d_paymoney_IPayXingQiuTrue;
    /**
     * The two-argument constructor sets this; after the no-argument constructor it stays null.
     */
    PlaceOrderActivity placeOrderActivity;
    /**
     * The amount is in hundredths, because initView reads it with scale 2: 1500 becomes 15.00,
     * drops its zeros and shows as "15元", and a negative value keeps its leading minus.
     */
    long _Amount;

    /**
     * setStyle runs here so that the Dialog2 theme is in place before the fragment creates its
     * dialog.
     */
    public PayMoneyDialog(PlaceOrderActivity placeOrderActivity, long amount) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.placeOrderActivity = placeOrderActivity;
        _Amount = amount;
    }

    public PayMoneyDialog() {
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
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_paymoney, container, false);
        // initView must run before initListener, which dereferences every view that initView
        // binds.
        initView(view);
        initListener();
        return view;
    }

    private void initListener() {
        // Each of the three handlers shows its own checkmark and hides the other two, so the rows
        // act as one single choice.
        d_paymoney_RPayWecat.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                d_paymoney_IPayWecatTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
            }
        });
        d_paymoney_RPayAlipay.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                d_paymoney_IPayAlipayTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
                d_paymoney_IPayXingQiuTrue.setVisibility(View.GONE);
            }
        });
        d_paymoney_RPayXingQiu.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                d_paymoney_IPayXingQiuTrue.setVisibility(View.VISIBLE);
                d_paymoney_IPayAlipayTrue.setVisibility(View.GONE);
                d_paymoney_IPayWecatTrue.setVisibility(View.GONE);
            }
        });
    }

    private void initView(View v) {
        // The ids use the d_rechargepay_ prefix because this dialog binds the same layout and ids
        // that PayRechargeXingDialog binds.
        d_paymoney_TPayMoney = (TextView) v.findViewById(R.id.d_rechargepay_TPayMoney);
        d_paymoney_RPayWecat = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayWecat);
        d_paymoney_IPayWecatTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayWecatTrue);
        d_paymoney_RPayAlipay = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayAlipay);
        d_paymoney_IPayAlipayTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayAlipayTrue);
        d_paymoney_RPayXingQiu = (AutoRelativeLayout) v.findViewById(R.id.d_rechargepay_RPayXingQiu);
        d_paymoney_IPayXingQiuTrue = (ImageView) v.findViewById(R.id.d_rechargepay_IPayXingQiuTrue);
        // The amount is shown in yuan with its cents, so 1999 displays as "19.99元" and 99 as "0.99元".
        d_paymoney_TPayMoney.setText(BigDecimal.valueOf(_Amount, 2).stripTrailingZeros().toPlainString() + "元");
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the fragment's dialog exists, so its window can be adjusted here before the
        // user sees it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 可设置dialog的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度充满屏幕
        window.setAttributes(lp);
        // The transparent background replaces the theme's window background, so only what the
        // inflated layout draws shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns the same layout id that onCreateView inflates.
     */
    public int inflateLayoutId() {
        return R.layout.dialog_paymoney;
    }
}
