/*
 * Wires OrderWaitRecipientFragment's two view fields to views in its inflated layout and sets them
 * back to null on unbind.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.liaoinstan.springview.widget.SpringView;

public class OrderWaitRecipientFragment_ViewBinding implements Unbinder {
  private OrderWaitRecipientFragment target;

  @UiThread
  public OrderWaitRecipientFragment_ViewBinding(OrderWaitRecipientFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the error.
    target.f_OrderWaitRecipient_SSpringView = Utils.findRequiredViewAsType(source, R.id.f_OrderWaitRecipient_SSpringView, "field 'f_OrderWaitRecipient_SSpringView'", SpringView.class);
    target.f_OrderWaitRecipient_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_OrderWaitRecipient_RRecyclerView, "field 'f_OrderWaitRecipient_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitRecipientFragment target = this.target;
    // Only the first unbind succeeds; target is nulled before the fields are cleared, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_OrderWaitRecipient_SSpringView = null;
    target.f_OrderWaitRecipient_RRecyclerView = null;
  }
}
