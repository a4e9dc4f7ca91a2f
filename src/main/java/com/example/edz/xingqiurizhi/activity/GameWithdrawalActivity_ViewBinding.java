/*
 * Binds ten views onto the fields of a GameWithdrawalActivity and later clears them. The
 * constructor finds each id under a root view and casts it to the field's type: EditText,
 * TextView, ImageView or AutoRelativeLayout. unbind nulls all ten fields. The lookups run when
 * GameWithdrawalActivity calls ButterKnife.bind(this) in onCreate, after setContentView.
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

public class GameWithdrawalActivity_ViewBinding implements Unbinder {
  private GameWithdrawalActivity target;

  @UiThread
  public GameWithdrawalActivity_ViewBinding(GameWithdrawalActivity target) {
    // Defaults the root to the window's decor view, which covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWithdrawalActivity_ViewBinding(GameWithdrawalActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the quoted field name in the
    // message. A layout change is therefore caught at bind time instead of showing up later as a
    // null.
    target.a_GameWithdrawal_IBack = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_IBack, "field 'a_GameWithdrawal_IBack'", ImageView.class);
    target.a_GameWithdrawal_EZhangHao = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_EZhangHao, "field 'a_GameWithdrawal_EZhangHao'", EditText.class);
    target.a_GameWithdrawal_EMoneyInput = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_EMoneyInput, "field 'a_GameWithdrawal_EMoneyInput'", EditText.class);
    target.a_GameWithdrawal_RWithdrawal = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_RWithdrawal, "field 'a_GameWithdrawal_RWithdrawal'", AutoRelativeLayout.class);
    target.a_GameWithdrawal_TBalance = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_TBalance, "field 'a_GameWithdrawal_TBalance'", TextView.class);
    target.a_GameWithdrawal_EName = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_EName, "field 'a_GameWithdrawal_EName'", EditText.class);
    target.a_GameWithdrawal_RWecat = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_RWecat, "field 'a_GameWithdrawal_RWecat'", AutoRelativeLayout.class);
    target.a_GameWithdrawal_IWecatCheck = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_IWecatCheck, "field 'a_GameWithdrawal_IWecatCheck'", ImageView.class);
    target.a_GameWithdrawal_RAlipay = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_RAlipay, "field 'a_GameWithdrawal_RAlipay'", AutoRelativeLayout.class);
    target.a_GameWithdrawal_IAlipayCheck = Utils.findRequiredViewAsType(source, R.id.a_GameWithdrawal_IAlipayCheck, "field 'a_GameWithdrawal_IAlipayCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWithdrawalActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_GameWithdrawal_IBack = null;
    target.a_GameWithdrawal_EZhangHao = null;
    target.a_GameWithdrawal_EMoneyInput = null;
    target.a_GameWithdrawal_RWithdrawal = null;
    target.a_GameWithdrawal_TBalance = null;
    target.a_GameWithdrawal_EName = null;
    target.a_GameWithdrawal_RWecat = null;
    target.a_GameWithdrawal_IWecatCheck = null;
    target.a_GameWithdrawal_RAlipay = null;
    target.a_GameWithdrawal_IAlipayCheck = null;
  }
}
