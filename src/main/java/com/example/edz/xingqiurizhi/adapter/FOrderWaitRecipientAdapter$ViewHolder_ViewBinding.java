/*
 * Looks up nine views of an order row inside source by resource id and stores each, cast to its
 * expected class, in the matching field of a FOrderWaitRecipientAdapter.ViewHolder. There is no
 * cancel image in this set. unbind nulls the same nine fields and can run only once, because the
 * stored target is cleared on the first call.
 */
package com.example.edz.xingqiurizhi.adapter;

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

public class FOrderWaitRecipientAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here makes a later unbind throw.
   */
  private FOrderWaitRecipientAdapter.ViewHolder target;

  @UiThread
  public FOrderWaitRecipientAdapter$ViewHolder_ViewBinding(FOrderWaitRecipientAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming the
    // quoted field. A layout change to any of these nine views surfaces when the holder is built.
    target.f_OrderAll_RRecyclerViewChild = Utils.findRequiredViewAsType(source, R.id.f_OrderAll_RRecyclerViewChild, "field 'f_OrderAll_RRecyclerViewChild'", RecyclerView.class);
    target.item_f_Order_TOrderState = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderState, "field 'item_f_Order_TOrderState'", TextView.class);
    target.item_f_Order_TOrderMoney = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderMoney, "field 'item_f_Order_TOrderMoney'", TextView.class);
    target.item_f_Order_TOrderAllNumber = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderAllNumber, "field 'item_f_Order_TOrderAllNumber'", TextView.class);
    target.item_f_Order_RBoxOrderWaitRecipient = Utils.findRequiredViewAsType(source, R.id.item_f_Order_RBoxOrderWaitRecipient, "field 'item_f_Order_RBoxOrderWaitRecipient'", AutoRelativeLayout.class);
    target.item_f_Order_IOrderTrue = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderTrue, "field 'item_f_Order_IOrderTrue'", ImageView.class);
    target.item_f_Order_IOrderLogistics = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderLogistics, "field 'item_f_Order_IOrderLogistics'", ImageView.class);
    target.item_f_Order_RBoxOrderWaitPayment = Utils.findRequiredViewAsType(source, R.id.item_f_Order_RBoxOrderWaitPayment, "field 'item_f_Order_RBoxOrderWaitPayment'", AutoRelativeLayout.class);
    target.item_f_Order_IOrderPayMent = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderPayMent, "field 'item_f_Order_IOrderPayMent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FOrderWaitRecipientAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the fields turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no reference to the row's views.
    target.f_OrderAll_RRecyclerViewChild = null;
    target.item_f_Order_TOrderState = null;
    target.item_f_Order_TOrderMoney = null;
    target.item_f_Order_TOrderAllNumber = null;
    target.item_f_Order_RBoxOrderWaitRecipient = null;
    target.item_f_Order_IOrderTrue = null;
    target.item_f_Order_IOrderLogistics = null;
    target.item_f_Order_RBoxOrderWaitPayment = null;
    target.item_f_Order_IOrderPayMent = null;
  }
}
