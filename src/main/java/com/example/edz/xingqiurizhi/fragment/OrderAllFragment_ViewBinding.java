/*
 * Connects OrderAllFragment's RecyclerView and SpringView fields to the views with matching ids in
 * a given root, and clears them again in unbind. The constructor needs a root that contains both
 * ids; findRequiredViewAsType throws when one is missing or of another type.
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

public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  @UiThread
  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    target.f_OrderAll_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_OrderAll_RRecyclerView, "field 'f_OrderAll_RRecyclerView'", RecyclerView.class);
    target.f_OrderAll_SSpringView = Utils.findRequiredViewAsType(source, R.id.f_OrderAll_SSpringView, "field 'f_OrderAll_SSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_OrderAll_RRecyclerView = null;
    target.f_OrderAll_SSpringView = null;
  }
}
