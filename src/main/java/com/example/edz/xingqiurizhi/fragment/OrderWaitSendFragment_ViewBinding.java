/*
 * ButterKnife.bind constructs this to fill the fragment's SpringView and RecyclerView fields from
 * the inflated layout, and unbind clears them again.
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

public class OrderWaitSendFragment_ViewBinding implements Unbinder {
  private OrderWaitSendFragment target;

  @UiThread
  public OrderWaitSendFragment_ViewBinding(OrderWaitSendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.f_OrderWaitSend_SSpringView = Utils.findRequiredViewAsType(source, R.id.f_OrderWaitSend_SSpringView, "field 'f_OrderWaitSend_SSpringView'", SpringView.class);
    target.f_OrderWaitSend_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_OrderWaitSend_RRecyclerView, "field 'f_OrderWaitSend_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitSendFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_OrderWaitSend_SSpringView = null;
    target.f_OrderWaitSend_RRecyclerView = null;
  }
}
