/*
 * Connects the four view fields of RechargeActivity to views looked up by id, and clears them
 * again in unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.a_recharge_TXingQiuMoney = Utils.findRequiredViewAsType(source, R.id.a_recharge_TXingQiuMoney, "field 'a_recharge_TXingQiuMoney'", TextView.class);
    target.a_recharge_IBack = Utils.findRequiredViewAsType(source, R.id.a_recharge_IBack, "field 'a_recharge_IBack'", ImageView.class);
    target.a_recharge_EMoneyInput = Utils.findRequiredViewAsType(source, R.id.a_recharge_EMoneyInput, "field 'a_recharge_EMoneyInput'", EditText.class);
    target.a_recharge_RWithdrawal = Utils.findRequiredViewAsType(source, R.id.a_recharge_RWithdrawal, "field 'a_recharge_RWithdrawal'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding.
    target.a_recharge_TXingQiuMoney = null;
    target.a_recharge_IBack = null;
    target.a_recharge_EMoneyInput = null;
    target.a_recharge_RWithdrawal = null;
  }
}
