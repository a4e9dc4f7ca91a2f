/*
 * Connects the five views of one goods row to the fields of the child holder. The constructor
 * finds each id under the row root and casts it to the field's type, failing with the quoted field
 * name if an id is missing, and unbind nulls the same fields. unbind can run once: the second call
 * sees the cleared target and throws.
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

public class FOrderAllAdapterChild$ViewHolder_ViewBinding implements Unbinder {
  private FOrderAllAdapterChild.ViewHolder target;

  @UiThread
  public FOrderAllAdapterChild$ViewHolder_ViewBinding(FOrderAllAdapterChild.ViewHolder target,
      View source) {
    this.target = target;

    // source must be the root of the inflated goods row so that all five ids are found under it.
    target.item_f_Order_IOrderImg = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderImg, "field 'item_f_Order_IOrderImg'", ImageView.class);
    target.item_f_Order_TOrderTittle = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderTittle, "field 'item_f_Order_TOrderTittle'", TextView.class);
    target.item_f_Order_TOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderPrice, "field 'item_f_Order_TOrderPrice'", TextView.class);
    target.item_f_Order_TOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderNumber, "field 'item_f_Order_TOrderNumber'", TextView.class);
    target.item_f_Order_TOrderXing = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderXing, "field 'item_f_Order_TOrderXing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FOrderAllAdapterChild.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_f_Order_IOrderImg = null;
    target.item_f_Order_TOrderTittle = null;
    target.item_f_Order_TOrderPrice = null;
    target.item_f_Order_TOrderNumber = null;
    target.item_f_Order_TOrderXing = null;
  }
}
