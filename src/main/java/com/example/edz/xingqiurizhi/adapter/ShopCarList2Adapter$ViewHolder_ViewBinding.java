/*
 * Binds and releases the views of a ShopCarList2Adapter.ViewHolder. The constructor looks up each
 * of the eight child views in the inflated row by resource id, checks its type and stores it in
 * the matching holder field. unbind() later sets those same fields back to null. Binding must
 * happen before any holder field is read, and unbind() may be called only once after it.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCarList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind() sets it to null so that a repeated unbind can be detected.
   */
  private ShopCarList2Adapter.ViewHolder target;

  @UiThread
  public ShopCarList2Adapter$ViewHolder_ViewBinding(ShopCarList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is not of the given class, so a layout that drops or retypes one of these views
    // fails here at bind time.
    target.i_a_ShopCar2_RItem = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_RItem, "field 'i_a_ShopCar2_RItem'", AutoRelativeLayout.class);
    target.i_a_ShopCar2_IImg = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_IImg, "field 'i_a_ShopCar2_IImg'", ImageView.class);
    target.i_a_ShopCar2_TTittle = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_TTittle, "field 'i_a_ShopCar2_TTittle'", TextView.class);
    target.i_a_ShopCar2_TAction = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_TAction, "field 'i_a_ShopCar2_TAction'", TextView.class);
    target.i_a_ShopCar2_TMoney = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_TMoney, "field 'i_a_ShopCar2_TMoney'", TextView.class);
    target.i_a_ShopCar2_IAdd = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_IAdd, "field 'i_a_ShopCar2_IAdd'", ImageView.class);
    target.i_a_ShopCar2_IReduce = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_IReduce, "field 'i_a_ShopCar2_IReduce'", ImageView.class);
    target.i_a_ShopCar2_TNumber = Utils.findRequiredViewAsType(source, R.id.i_a_ShopCar2_TNumber, "field 'i_a_ShopCar2_TNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the holder to a local and clearing the field before nulling the views makes a second
    // unbind() call hit the IllegalStateException instead of running again.
    ShopCarList2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected even while the holder object
    // itself is still reachable.
    target.i_a_ShopCar2_RItem = null;
    target.i_a_ShopCar2_IImg = null;
    target.i_a_ShopCar2_TTittle = null;
    target.i_a_ShopCar2_TAction = null;
    target.i_a_ShopCar2_TMoney = null;
    target.i_a_ShopCar2_IAdd = null;
    target.i_a_ShopCar2_IReduce = null;
    target.i_a_ShopCar2_TNumber = null;
  }
}
