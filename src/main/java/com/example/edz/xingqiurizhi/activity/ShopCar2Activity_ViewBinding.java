/*
 * Binds five views of the ShopCar2Activity layout into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root view it is given. Each lookup uses Utils.findRequiredViewAsType, which fails
 * when the id is missing or the view is of another type.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCar2Activity_ViewBinding implements Unbinder {
  private ShopCar2Activity target;

  @UiThread
  public ShopCar2Activity_ViewBinding(ShopCar2Activity target) {
    // Searching the decor view covers the whole window, so ids anywhere in the set content view
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCar2Activity_ViewBinding(ShopCar2Activity target, View source) {
    this.target = target;

    target.a_ShopCar2_RRecycler = Utils.findRequiredViewAsType(source, R.id.a_ShopCar2_RRecycler, "field 'a_ShopCar2_RRecycler'", RecyclerView.class);
    target.a_ShopCar2_IBack = Utils.findRequiredViewAsType(source, R.id.a_ShopCar2_IBack, "field 'a_ShopCar2_IBack'", ImageView.class);
    target.a_ShopCar2_IPay = Utils.findRequiredViewAsType(source, R.id.a_ShopCar2_IPay, "field 'a_ShopCar2_IPay'", AutoRelativeLayout.class);
    target.a_ShopCar2_TMoney = Utils.findRequiredViewAsType(source, R.id.a_ShopCar2_TMoney, "field 'a_ShopCar2_TMoney'", TextView.class);
    target.a_ShopCar2_TTxt2 = Utils.findRequiredViewAsType(source, R.id.a_ShopCar2_TTxt2, "field 'a_ShopCar2_TTxt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCar2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind call hits the guard above and throws
    // instead of clearing twice.
    this.target = null;

    target.a_ShopCar2_RRecycler = null;
    target.a_ShopCar2_IBack = null;
    target.a_ShopCar2_IPay = null;
    target.a_ShopCar2_TMoney = null;
    target.a_ShopCar2_TTxt2 = null;
  }
}
