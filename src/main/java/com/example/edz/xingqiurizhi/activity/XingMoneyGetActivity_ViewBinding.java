/*
 * Fills the eight view fields that XingMoneyGetActivity marks with @BindView and clears them again
 * on unbind. It assigns the fields directly, which works because they are package-private and this
 * class sits in the same package.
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

public class XingMoneyGetActivity_ViewBinding implements Unbinder {
  private XingMoneyGetActivity target;

  @UiThread
  public XingMoneyGetActivity_ViewBinding(XingMoneyGetActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingMoneyGetActivity_ViewBinding(XingMoneyGetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.a_xingMoneyGet_IBack = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IBack, "field 'a_xingMoneyGet_IBack'", ImageView.class);
    target.a_xingMoneyGet_TDetail = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_TDetail, "field 'a_xingMoneyGet_TDetail'", TextView.class);
    target.a_xingMoneyGet_IRegisterGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IRegisterGet, "field 'a_xingMoneyGet_IRegisterGet'", ImageView.class);
    target.a_xingMoneyGet_IRealNameGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IRealNameGet, "field 'a_xingMoneyGet_IRealNameGet'", ImageView.class);
    target.a_xingMoneyGet_IShopBuyGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IShopBuyGet, "field 'a_xingMoneyGet_IShopBuyGet'", ImageView.class);
    target.a_xingMoneyGet_IShareFriendGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IShareFriendGet, "field 'a_xingMoneyGet_IShareFriendGet'", ImageView.class);
    target.a_xingMoneyGet_IFirstResigeGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_IFirstResigeGet, "field 'a_xingMoneyGet_IFirstResigeGet'", ImageView.class);
    target.a_xingMoneyGet_ICumulativeResigeGet = Utils.findRequiredViewAsType(source, R.id.a_xingMoneyGet_ICumulativeResigeGet, "field 'a_xingMoneyGet_ICumulativeResigeGet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingMoneyGetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.a_xingMoneyGet_IBack = null;
    target.a_xingMoneyGet_TDetail = null;
    target.a_xingMoneyGet_IRegisterGet = null;
    target.a_xingMoneyGet_IRealNameGet = null;
    target.a_xingMoneyGet_IShopBuyGet = null;
    target.a_xingMoneyGet_IShareFriendGet = null;
    target.a_xingMoneyGet_IFirstResigeGet = null;
    target.a_xingMoneyGet_ICumulativeResigeGet = null;
  }
}
