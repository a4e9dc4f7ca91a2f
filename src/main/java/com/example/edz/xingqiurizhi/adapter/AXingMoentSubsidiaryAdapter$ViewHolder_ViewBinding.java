/*
 * Connects the four text views of one credit-detail row to the fields of
 * AXingMoentSubsidiaryAdapter.ViewHolder when the holder is built, and clears them again on
 * unbind.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class AXingMoentSubsidiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private AXingMoentSubsidiaryAdapter.ViewHolder target;

  @UiThread
  public AXingMoentSubsidiaryAdapter$ViewHolder_ViewBinding(AXingMoentSubsidiaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the row or its view
    // is not a TextView.
    target.i_xingmoent_TName = Utils.findRequiredViewAsType(source, R.id.i_xingmoent_TName, "field 'i_xingmoent_TName'", TextView.class);
    target.i_xingmoent_TYuE = Utils.findRequiredViewAsType(source, R.id.i_xingmoent_TYuE, "field 'i_xingmoent_TYuE'", TextView.class);
    target.i_xingmoent_TTime = Utils.findRequiredViewAsType(source, R.id.i_xingmoent_TTime, "field 'i_xingmoent_TTime'", TextView.class);
    target.i_xingmoent_TMoney = Utils.findRequiredViewAsType(source, R.id.i_xingmoent_TMoney, "field 'i_xingmoent_TMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AXingMoentSubsidiaryAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_xingmoent_TName = null;
    target.i_xingmoent_TYuE = null;
    target.i_xingmoent_TTime = null;
    target.i_xingmoent_TMoney = null;
  }
}
