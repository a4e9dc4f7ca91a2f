/*
 * Connects each field of an order row holder to its view inside the inflated row. The constructor
 * looks up every id under the given root view and stores the typed view on the holder, and unbind
 * later nulls the same fields. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has another class, and puts the quoted field name in its message. The binding keeps its
 * target only until unbind, so unbind can succeed once.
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

public class FOrderAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second call can be detected.
   */
  private FOrderAllAdapter.ViewHolder target;

  @UiThread
  public FOrderAllAdapter$ViewHolder_ViewBinding(FOrderAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches the subtree under source, so source must be the row root inflated from
    // the layout that holds these ids. The third argument names the field in the error raised when
    // an id is absent or the view has another class.
    target.f_OrderAll_RRecyclerViewChild = Utils.findRequiredViewAsType(source, R.id.f_OrderAll_RRecyclerViewChild, "field 'f_OrderAll_RRecyclerViewChild'", RecyclerView.class);
    target.item_f_Order_TOrderState = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderState, "field 'item_f_Order_TOrderState'", TextView.class);
    target.item_f_Order_TOrderMoney = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderMoney, "field 'item_f_Order_TOrderMoney'", TextView.class);
    target.item_f_Order_TOrderAllNumber = Utils.findRequiredViewAsType(source, R.id.item_f_Order_TOrderAllNumber, "field 'item_f_Order_TOrderAllNumber'", TextView.class);
    target.item_f_Order_RBoxOrderWaitRecipient = Utils.findRequiredViewAsType(source, R.id.item_f_Order_RBoxOrderWaitRecipient, "field 'item_f_Order_RBoxOrderWaitRecipient'", AutoRelativeLayout.class);
    target.item_f_Order_IOrderTrue = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderTrue, "field 'item_f_Order_IOrderTrue'", ImageView.class);
    target.item_f_Order_IOrderLogistics = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderLogistics, "field 'item_f_Order_IOrderLogistics'", ImageView.class);
    target.item_f_Order_RBoxOrderOrderWaitSend = Utils.findRequiredViewAsType(source, R.id.item_f_Order_RBoxOrderOrderWaitSend, "field 'item_f_Order_RBoxOrderOrderWaitSend'", AutoRelativeLayout.class);
    target.item_f_Order_IOrderContactShop = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderContactShop, "field 'item_f_Order_IOrderContactShop'", ImageView.class);
    target.item_f_Order_RBoxOrderWaitPayment = Utils.findRequiredViewAsType(source, R.id.item_f_Order_RBoxOrderWaitPayment, "field 'item_f_Order_RBoxOrderWaitPayment'", AutoRelativeLayout.class);
    target.item_f_Order_IOrderPayMent = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderPayMent, "field 'item_f_Order_IOrderPayMent'", ImageView.class);
    target.item_f_Order_IOrderCancle = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderCancle, "field 'item_f_Order_IOrderCancle'", ImageView.class);
    target.item_f_Order_IOrderCancle2 = Utils.findRequiredViewAsType(source, R.id.item_f_Order_IOrderCancle2, "field 'item_f_Order_IOrderCancle2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the views below can still be
    // reset through it.
    FOrderAllAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the holder's references to the row views.
    target.f_OrderAll_RRecyclerViewChild = null;
    target.item_f_Order_TOrderState = null;
    target.item_f_Order_TOrderMoney = null;
    target.item_f_Order_TOrderAllNumber = null;
    target.item_f_Order_RBoxOrderWaitRecipient = null;
    target.item_f_Order_IOrderTrue = null;
    target.item_f_Order_IOrderLogistics = null;
    target.item_f_Order_RBoxOrderOrderWaitSend = null;
    target.item_f_Order_IOrderContactShop = null;
    target.item_f_Order_RBoxOrderWaitPayment = null;
    target.item_f_Order_IOrderPayMent = null;
    target.item_f_Order_IOrderCancle = null;
    target.item_f_Order_IOrderCancle2 = null;
  }
}
