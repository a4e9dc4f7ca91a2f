/*
 * Binds and releases the two child views of a DSkuAdapter.ViewHolder. The constructor looks up
 * each view by id in the inflated item view and stores it in the holder's fields. unbind clears
 * those fields, and it can do so only once.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class DSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder. It is null after unbind, and the next unbind call checks for that.
   */
  private DSkuAdapter.ViewHolder target;

  @UiThread
  public DSkuAdapter$ViewHolder_ViewBinding(DSkuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.i_d_sku1_RRecyclerViewChild = Utils.findRequiredViewAsType(source, R.id.i_d_sku1_RRecyclerViewChild, "field 'i_d_sku1_RRecyclerViewChild'", RecyclerView.class);
    target.i_d_sku1_TTabName = Utils.findRequiredViewAsType(source, R.id.i_d_sku1_TTabName, "field 'i_d_sku1_TTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSkuAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_d_sku1_RRecyclerViewChild = null;
    target.i_d_sku1_TTabName = null;
  }
}
