/*
 * Looks up each @BindView field of WithdrawalActivity, all 13 of them, in a view tree and stores
 * it on the activity, then sets the same fields back to null in unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With no root given, the activity's decor view is the tree that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type, so layout and field types must match.
    target.a_withdrawal_IBack = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_IBack, "field 'a_withdrawal_IBack'", ImageView.class);
    target.a_withdrawal_EZhangHao = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_EZhangHao, "field 'a_withdrawal_EZhangHao'", EditText.class);
    target.a_withdrawal_EMoneyInput = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_EMoneyInput, "field 'a_withdrawal_EMoneyInput'", EditText.class);
    target.a_withdrawal_RWithdrawal = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_RWithdrawal, "field 'a_withdrawal_RWithdrawal'", AutoRelativeLayout.class);
    target.a_withdrawal_TBalance = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_TBalance, "field 'a_withdrawal_TBalance'", TextView.class);
    target.a_withdrawal_TYesWithdrawal = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_TYesWithdrawal, "field 'a_withdrawal_TYesWithdrawal'", TextView.class);
    target.a_withdrawal_EName = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_EName, "field 'a_withdrawal_EName'", EditText.class);
    target.a_withdrawal_RWecat = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_RWecat, "field 'a_withdrawal_RWecat'", AutoRelativeLayout.class);
    target.a_withdrawal_IWecatCheck = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_IWecatCheck, "field 'a_withdrawal_IWecatCheck'", ImageView.class);
    target.a_withdrawal_RAlipay = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_RAlipay, "field 'a_withdrawal_RAlipay'", AutoRelativeLayout.class);
    target.a_withdrawal_IAlipayCheck = Utils.findRequiredViewAsType(source, R.id.a_withdrawal_IAlipayCheck, "field 'a_withdrawal_IAlipayCheck'", ImageView.class);
    target.rb_save_psw = Utils.findRequiredViewAsType(source, R.id.rb_save_psw, "field 'rb_save_psw'", CheckBox.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    target.a_withdrawal_IBack = null;
    target.a_withdrawal_EZhangHao = null;
    target.a_withdrawal_EMoneyInput = null;
    target.a_withdrawal_RWithdrawal = null;
    target.a_withdrawal_TBalance = null;
    target.a_withdrawal_TYesWithdrawal = null;
    target.a_withdrawal_EName = null;
    target.a_withdrawal_RWecat = null;
    target.a_withdrawal_IWecatCheck = null;
    target.a_withdrawal_RAlipay = null;
    target.a_withdrawal_IAlipayCheck = null;
    target.rb_save_psw = null;
    target.textview = null;
  }
}
