/*
 * Binds and releases the views of a ShopCarListAdapter.ViewHolder. The constructor looks up the
 * nine child views of the inflated row by resource id, including the selection CheckBox. It
 * type-checks each one and stores it in the matching holder field. unbind() nulls exactly those
 * fields again, and it may run only once after binding.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind() clears it, which is how a second unbind is recognised.
   */
  private ShopCarListAdapter.ViewHolder target;

  @UiThread
  public ShopCarListAdapter$ViewHolder_ViewBinding(ShopCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another class, so a layout that lacks one of these nine views fails at bind time rather
    // than on first use.
    target.i_a_ShopCar_RItem = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_RItem, "field 'i_a_ShopCar_RItem'", AutoRelativeLayout.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.i_a_ShopCar_IImg = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_IImg, "field 'i_a_ShopCar_IImg'", ImageView.class);
    target.i_a_ShopCar_TTittle = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_TTittle, "field 'i_a_ShopCar_TTittle'", TextView.class);
    target.i_a_ShopCar_TAction = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_TAction, "field 'i_a_ShopCar_TAction'", TextView.class);
    target.i_a_ShopCar_TMoney = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_TMoney, "field 'i_a_ShopCar_TMoney'", TextView.class);
    target.i_a_ShopCar_IAdd = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_IAdd, "field 'i_a_ShopCar_IAdd'", ImageView.class);
    target.i_a_ShopCar_IReduce = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_IReduce, "field 'i_a_ShopCar_IReduce'", ImageView.class);
    target.i_a_ShopCar_TNumber = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar_TNumber, "field 'i_a_ShopCar_TNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before touching the views makes any repeated unbind() throw
    // IllegalStateException instead of running a second time.
    ShopCarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference, the CheckBox included, lets the row's views be collected
    // independently of the holder.
    target.i_a_ShopCar_RItem = null;
    target.check_box = null;
    target.i_a_ShopCar_IImg = null;
    target.i_a_ShopCar_TTittle = null;
    target.i_a_ShopCar_TAction = null;
    target.i_a_ShopCar_TMoney = null;
    target.i_a_ShopCar_IAdd = null;
    target.i_a_ShopCar_IReduce = null;
    target.i_a_ShopCar_TNumber = null;
  }
}
