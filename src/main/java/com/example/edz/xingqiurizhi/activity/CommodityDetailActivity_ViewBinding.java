/*
 * Binds the twenty view fields of CommodityDetailActivity to views found by id and clears all of
 * them on unbind. The fields include a Banner, a WebView, several auto-layout containers, and text
 * and image views. The constructor runs once, after the activity's layout is in place. unbind then
 * drops the activity reference and every field, and a second call throws.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind sets it to null, which is how a repeat call
   * is detected.
   */
  private CommodityDetailActivity target;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target, View source) {
    this.target = target;

    // Lookups run in this order and each throws if its view is missing or has another class, so a
    // failure leaves the earlier fields set and the later ones unchanged.
    target.a_commodity_IBack = Utils.findRequiredViewAsType(source, R.id.a_commodity_IBack, "field 'a_commodity_IBack'", ImageView.class);
    target.a_commodity_RBuy = Utils.findRequiredViewAsType(source, R.id.a_commodity_RBuy, "field 'a_commodity_RBuy'", AutoRelativeLayout.class);
    target.a_commodity_TLeve = Utils.findRequiredViewAsType(source, R.id.a_commodity_TLeve, "field 'a_commodity_TLeve'", TextView.class);
    // Fetched as the library's Banner type; a view of any other class with this id fails the type
    // check.
    target.a_commodity_BBanner = Utils.findRequiredViewAsType(source, R.id.a_commodity_BBanner, "field 'a_commodity_BBanner'", Banner.class);
    target.a_commodity_TNowNumber = Utils.findRequiredViewAsType(source, R.id.a_commodity_TNowNumber, "field 'a_commodity_TNowNumber'", TextView.class);
    target.a_commodity_TAllNumber = Utils.findRequiredViewAsType(source, R.id.a_commodity_TAllNumber, "field 'a_commodity_TAllNumber'", TextView.class);
    target.a_commodity_TDetails = Utils.findRequiredViewAsType(source, R.id.a_commodity_TDetails, "field 'a_commodity_TDetails'", TextView.class);
    target.a_commodity_TMoney = Utils.findRequiredViewAsType(source, R.id.a_commodity_TMoney, "field 'a_commodity_TMoney'", TextView.class);
    target.a_commodity_TCommission = Utils.findRequiredViewAsType(source, R.id.a_commodity_TCommission, "field 'a_commodity_TCommission'", TextView.class);
    target.a_commodity_TJD = Utils.findRequiredViewAsType(source, R.id.a_commodity_TJD, "field 'a_commodity_TJD'", TextView.class);
    target.a_commodity_TFan = Utils.findRequiredViewAsType(source, R.id.a_commodity_TFan, "field 'a_commodity_TFan'", TextView.class);
    target.a_commodity_RAddShopCar = Utils.findRequiredViewAsType(source, R.id.a_commodity_RAddShopCar, "field 'a_commodity_RAddShopCar'", AutoRelativeLayout.class);
    // Bound as the platform WebView, so a subclass in the layout is accepted but any other view is
    // rejected.
    target.a_commodity_Web = Utils.findRequiredViewAsType(source, R.id.a_commodity_Web, "field 'a_commodity_Web'", WebView.class);
    target.a_commodity_ICollection = Utils.findRequiredViewAsType(source, R.id.a_commodity_ICollection, "field 'a_commodity_ICollection'", ImageView.class);
    target.a_commodity_LShopCar = Utils.findRequiredViewAsType(source, R.id.a_commodity_LShopCar, "field 'a_commodity_LShopCar'", AutoLinearLayout.class);
    target.a_commodity_LKeFu = Utils.findRequiredViewAsType(source, R.id.a_commodity_LKeFu, "field 'a_commodity_LKeFu'", AutoLinearLayout.class);
    target.a_commodity_RSku = Utils.findRequiredViewAsType(source, R.id.a_commodity_RSku, "field 'a_commodity_RSku'", AutoRelativeLayout.class);
    target.a_commodity_TSku = Utils.findRequiredViewAsType(source, R.id.a_commodity_TSku, "field 'a_commodity_TSku'", TextView.class);
    target.a_commodity_IShare = Utils.findRequiredViewAsType(source, R.id.a_commodity_IShare, "field 'a_commodity_IShare'", ImageView.class);
    target.a_commodity_RUpgrade = Utils.findRequiredViewAsType(source, R.id.a_commodity_RUpgrade, "field 'a_commodity_RUpgrade'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the views can still be
    // nulled after the check.
    CommodityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object lives on; this
    // list has to match the constructor, or a field would keep its view.
    target.a_commodity_IBack = null;
    target.a_commodity_RBuy = null;
    target.a_commodity_TLeve = null;
    target.a_commodity_BBanner = null;
    target.a_commodity_TNowNumber = null;
    target.a_commodity_TAllNumber = null;
    target.a_commodity_TDetails = null;
    target.a_commodity_TMoney = null;
    target.a_commodity_TCommission = null;
    target.a_commodity_TJD = null;
    target.a_commodity_TFan = null;
    target.a_commodity_RAddShopCar = null;
    target.a_commodity_Web = null;
    target.a_commodity_ICollection = null;
    target.a_commodity_LShopCar = null;
    target.a_commodity_LKeFu = null;
    target.a_commodity_RSku = null;
    target.a_commodity_TSku = null;
    target.a_commodity_IShare = null;
    target.a_commodity_RUpgrade = null;
  }
}
