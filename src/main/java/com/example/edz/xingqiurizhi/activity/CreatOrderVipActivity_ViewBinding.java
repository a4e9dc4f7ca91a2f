/*
 * Binds the seventeen views of CreatOrderVipActivity's layout to the activity's fields and clears
 * them again. A constructor looks up each id under a root view, casts the view to the field's
 * declared type, and keeps the activity in target. unbind later reads target, nulls it, then nulls
 * every field the constructor set. The two calls must therefore happen in that order, and unbind
 * can run only once. The one-argument constructor searches the whole window, so the layout must
 * already be in place when it runs.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CreatOrderVipActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private CreatOrderVipActivity target;

  @UiThread
  public CreatOrderVipActivity_ViewBinding(CreatOrderVipActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; it must run after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatOrderVipActivity_ViewBinding(CreatOrderVipActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent under source or the view is
    // not the requested class, and the quoted field name appears in that message. Lookups run in
    // order, so a failure leaves the earlier fields set and the later ones untouched.
    target.a_CreatOrderVip_IBack = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_IBack, "field 'a_CreatOrderVip_IBack'", ImageView.class);
    target.a_CreatOrderVip_RAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RAddress, "field 'a_CreatOrderVip_RAddress'", AutoRelativeLayout.class);
    target.a_CreatOrderVip_RAddAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RAddAddress, "field 'a_CreatOrderVip_RAddAddress'", AutoRelativeLayout.class);
    target.a_CreatOrderVip_RAddressList = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RAddressList, "field 'a_CreatOrderVip_RAddressList'", AutoRelativeLayout.class);
    target.a_CreatOrderVip_TAddressName = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_TAddressName, "field 'a_CreatOrderVip_TAddressName'", TextView.class);
    target.a_CreatOrderVip_TAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_TAddress, "field 'a_CreatOrderVip_TAddress'", TextView.class);
    target.a_CreatOrderVip_RGoods = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RGoods, "field 'a_CreatOrderVip_RGoods'", AutoRelativeLayout.class);
    target.i_a_creatorderVip_IImg = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderVip_IImg, "field 'i_a_creatorderVip_IImg'", ImageView.class);
    target.i_a_creatorderVip_TPrice = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderVip_TPrice, "field 'i_a_creatorderVip_TPrice'", TextView.class);
    target.i_a_creatorderVip_TTittle = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderVip_TTittle, "field 'i_a_creatorderVip_TTittle'", TextView.class);
    target.a_CreatOrderVip_TGoodsName = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_TGoodsName, "field 'a_CreatOrderVip_TGoodsName'", TextView.class);
    target.a_CreatOrderVip_TGoodsMoney = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_TGoodsMoney, "field 'a_CreatOrderVip_TGoodsMoney'", TextView.class);
    target.a_CreatOrderVip_RWecat = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RWecat, "field 'a_CreatOrderVip_RWecat'", AutoRelativeLayout.class);
    target.a_CreatOrderVip_IWecatCheck = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_IWecatCheck, "field 'a_CreatOrderVip_IWecatCheck'", ImageView.class);
    target.a_CreatOrderVip_RAlipay = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RAlipay, "field 'a_CreatOrderVip_RAlipay'", AutoRelativeLayout.class);
    target.a_CreatOrderVip_IAlipayCheck = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_IAlipayCheck, "field 'a_CreatOrderVip_IAlipayCheck'", ImageView.class);
    target.a_CreatOrderVip_RPayMent = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderVip_RPayMent, "field 'a_CreatOrderVip_RPayMent'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatOrderVipActivity target = this.target;
    // Guards against a second call: the first call nulls target, so calling unbind twice throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call, while the local copy
    // is still used below.
    this.target = null;

    // Dropping each view reference lets the views be collected while the activity object lives on;
    // this list mirrors the constructor field for field.
    target.a_CreatOrderVip_IBack = null;
    target.a_CreatOrderVip_RAddress = null;
    target.a_CreatOrderVip_RAddAddress = null;
    target.a_CreatOrderVip_RAddressList = null;
    target.a_CreatOrderVip_TAddressName = null;
    target.a_CreatOrderVip_TAddress = null;
    target.a_CreatOrderVip_RGoods = null;
    target.i_a_creatorderVip_IImg = null;
    target.i_a_creatorderVip_TPrice = null;
    target.i_a_creatorderVip_TTittle = null;
    target.a_CreatOrderVip_TGoodsName = null;
    target.a_CreatOrderVip_TGoodsMoney = null;
    target.a_CreatOrderVip_RWecat = null;
    target.a_CreatOrderVip_IWecatCheck = null;
    target.a_CreatOrderVip_RAlipay = null;
    target.a_CreatOrderVip_IAlipayCheck = null;
    target.a_CreatOrderVip_RPayMent = null;
  }
}
