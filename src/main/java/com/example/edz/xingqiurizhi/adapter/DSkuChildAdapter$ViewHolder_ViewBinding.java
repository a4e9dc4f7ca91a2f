/*
 * Binds the label and the clickable container of a DSkuChildAdapter.ViewHolder by looking up each
 * id in the item view. unbind nulls both fields and the stored target, so the holder no longer
 * points at those views.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DSkuChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DSkuChildAdapter.ViewHolder target;

  @UiThread
  public DSkuChildAdapter$ViewHolder_ViewBinding(DSkuChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.i_d_sku2_TName = Utils.findRequiredViewAsType(source, R.id.i_d_sku2_TName, "field 'i_d_sku2_TName'", TextView.class);
    // The container must be an AutoRelativeLayout; a view of another type under this id makes the
    // lookup throw.
    target.i_d_sku2_LLayout = Utils.findRequiredViewAsType(source, R.id.i_d_sku2_LLayout, "field 'i_d_sku2_LLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSkuChildAdapter.ViewHolder target = this.target;
    // A repeat unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_d_sku2_TName = null;
    target.i_d_sku2_LLayout = null;
  }
}
