/*
 * Connects the five views of one source-material row to the fields of
 * ASourceMateralAdapter.ViewHolder, and later disconnects them. The constructor looks up each view
 * by id inside the row layout and stores it on the holder. unbind clears those references and may
 * run only once for each binding.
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
import com.example.edz.xingqiurizhi.controlview.MyGridView;

public class ASourceMateralAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private ASourceMateralAdapter.ViewHolder target;

  @UiThread
  public ASourceMateralAdapter$ViewHolder_ViewBinding(ASourceMateralAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the row layout or
    // the view has another type. A layout change therefore fails when the holder is built, not
    // later.
    target.item_Sourcemateral_TTittle = Utils.findRequiredViewAsType(source, R.id.item_Sourcemateral_TTittle, "field 'item_Sourcemateral_TTittle'", TextView.class);
    target.item_Sourcemateral_TContext = Utils.findRequiredViewAsType(source, R.id.item_Sourcemateral_TContext, "field 'item_Sourcemateral_TContext'", TextView.class);
    target.item_Sourcemateral_GGridView = Utils.findRequiredViewAsType(source, R.id.item_Sourcemateral_GGridView, "field 'item_Sourcemateral_GGridView'", MyGridView.class);
    target.item_Sourcemateral_TTime = Utils.findRequiredViewAsType(source, R.id.item_Sourcemateral_TTime, "field 'item_Sourcemateral_TTime'", TextView.class);
    target.item_Sourcemateral_IDown = Utils.findRequiredViewAsType(source, R.id.item_Sourcemateral_IDown, "field 'item_Sourcemateral_IDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASourceMateralAdapter.ViewHolder target = this.target;
    // Because target was nulled on the first call, a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_Sourcemateral_TTittle = null;
    target.item_Sourcemateral_TContext = null;
    target.item_Sourcemateral_GGridView = null;
    target.item_Sourcemateral_TTime = null;
    target.item_Sourcemateral_IDown = null;
  }
}
