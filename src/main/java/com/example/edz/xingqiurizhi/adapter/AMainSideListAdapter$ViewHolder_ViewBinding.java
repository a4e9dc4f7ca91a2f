/*
 * Connects an AMainSideListAdapter.ViewHolder to its tappable row layout, its CheckBox and its
 * label, and clears those three fields on unbind(). The adapter depends on all three being set,
 * since it attaches listeners to the layout and the CheckBox during binding.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AMainSideListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AMainSideListAdapter.ViewHolder target;

  @UiThread
  public AMainSideListAdapter$ViewHolder_ViewBinding(AMainSideListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type raises an exception while the
    // holder is being built.
    target.item_a_main_interest_LCheckBox = Utils.findRequiredViewAsType(source, R.id.item_a_main_interest_LCheckBox, "field 'item_a_main_interest_LCheckBox'", AutoRelativeLayout.class);
    target.item_a_main_interest_CheckBox = Utils.findRequiredViewAsType(source, R.id.item_a_main_interest_CheckBox, "field 'item_a_main_interest_CheckBox'", CheckBox.class);
    target.item_a_main_interest_Tittle = Utils.findRequiredViewAsType(source, R.id.item_a_main_interest_Tittle, "field 'item_a_main_interest_Tittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMainSideListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_a_main_interest_LCheckBox = null;
    target.item_a_main_interest_CheckBox = null;
    target.item_a_main_interest_Tittle = null;
  }
}
