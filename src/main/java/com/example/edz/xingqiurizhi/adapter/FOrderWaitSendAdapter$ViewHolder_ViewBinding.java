/*
 * Binds eleven views of one order row to the fields of FOrderWaitSendAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view id in the source view, checks its class and
 * writes it into the matching holder field. unbind nulls the same fields and drops the holder
 * reference. The binding is created in the holder's constructor, before any field is read, and
 * unbind can succeed only once per binding.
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

public class FOrderWaitSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private FOrderWaitSendAdapter.ViewHolder target;

  @UiThread
  public FOrderWaitSendAdapter$ViewHolder_ViewBinding(FOrderWaitSendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not of the given class. The quoted field name is used in that error message.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and cleared before the fields are nulled, so any later unbind call
    // finds null and throws at the next line.
    FOrderWaitSendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views; the same eleven fields
    // set in the constructor are cleared here.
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
  }
}
