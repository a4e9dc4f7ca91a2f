/*
 * Binds eleven views from the shop cart layout into fields of a ShopCarActivity, and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * one searches any given view, so the layout must be inflated before either constructor runs.
 * unbind may be called once: it drops the held activity and nulls each field it set.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ShopCarActivity target;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that message.
    target.a_ShopCar_RRecycler = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_RRecycler, "field 'a_ShopCar_RRecycler'", RecyclerView.class);
    target.a_ShopCar_IBack = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_IBack, "field 'a_ShopCar_IBack'", ImageView.class);
    target.a_ShopCar_RDelete = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_RDelete, "field 'a_ShopCar_RDelete'", AutoRelativeLayout.class);
    target.a_ShopCar_IDelete = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_IDelete, "field 'a_ShopCar_IDelete'", ImageView.class);
    target.a_ShopCar_IDeleteAll = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_IDeleteAll, "field 'a_ShopCar_IDeleteAll'", CheckBox.class);
    target.a_ShopCar_RPay = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_RPay, "field 'a_ShopCar_RPay'", AutoRelativeLayout.class);
    target.a_ShopCar_IPayAll = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_IPayAll, "field 'a_ShopCar_IPayAll'", CheckBox.class);
    target.a_ShopCar_IPay = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_IPay, "field 'a_ShopCar_IPay'", AutoRelativeLayout.class);
    target.a_ShopCar_TMoney = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_TMoney, "field 'a_ShopCar_TMoney'", TextView.class);
    target.a_ShopCar_TTxt2 = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_TTxt2, "field 'a_ShopCar_TTxt2'", TextView.class);
    target.a_ShopCar_TEdit = Utils.findRequiredViewAsType(source, R.id.a_ShopCar_TEdit, "field 'a_ShopCar_TEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind call lands here and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object lives on.
    target.a_ShopCar_RRecycler = null;
    target.a_ShopCar_IBack = null;
    target.a_ShopCar_RDelete = null;
    target.a_ShopCar_IDelete = null;
    target.a_ShopCar_IDeleteAll = null;
    target.a_ShopCar_RPay = null;
    target.a_ShopCar_IPayAll = null;
    target.a_ShopCar_IPay = null;
    target.a_ShopCar_TMoney = null;
    target.a_ShopCar_TTxt2 = null;
    target.a_ShopCar_TEdit = null;
  }
}
