/*
 * Binds the back ImageView, SpringView and RecyclerView of CouponActivity to their layout views
 * and clears them on unbind, which works only once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.liaoinstan.springview.widget.SpringView;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The decor view is the lookup root, so binding must come after setContentView, as
    // CouponActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.a_Coupon_IBack = Utils.findRequiredViewAsType(source, R.id.a_Coupon_IBack, "field 'a_Coupon_IBack'", ImageView.class);
    // Each lookup throws if the id is missing or the view has another class; a constructor that
    // returns leaves all three fields non-null.
    target.a_Coupon_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_Coupon_SSpringView, "field 'a_Coupon_SSpringView'", SpringView.class);
    target.a_Coupon_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_Coupon_RRecyclerView, "field 'a_Coupon_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.a_Coupon_IBack = null;
    target.a_Coupon_SSpringView = null;
    target.a_Coupon_RRecyclerView = null;
  }
}
