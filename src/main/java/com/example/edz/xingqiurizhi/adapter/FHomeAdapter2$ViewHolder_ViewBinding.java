/*
 * Wires the views of an FHomeAdapter2.ViewHolder by id from the inflated row: the clickable
 * container, the image and three text labels. unbind later clears all of these fields and the
 * stored target.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class FHomeAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FHomeAdapter2.ViewHolder target;

  @UiThread
  public FHomeAdapter2$ViewHolder_ViewBinding(FHomeAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type, so the item layout
    // must contain all five ids with these types.
    target.item_f_home_LLayout = Utils.findRequiredViewAsType(source, R.id.item_f_home_LLayout, "field 'item_f_home_LLayout'", AutoRelativeLayout.class);
    target.item_f_home_IImg = Utils.findRequiredViewAsType(source, R.id.item_f_home_IImg, "field 'item_f_home_IImg'", ImageView.class);
    target.item_f_home_TTittle = Utils.findRequiredViewAsType(source, R.id.item_f_home_TTittle, "field 'item_f_home_TTittle'", TextView.class);
    target.item_f_home_TMoney = Utils.findRequiredViewAsType(source, R.id.item_f_home_TMoney, "field 'item_f_home_TMoney'", TextView.class);
    target.item_f_home_TNumber = Utils.findRequiredViewAsType(source, R.id.item_f_home_TNumber, "field 'item_f_home_TNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FHomeAdapter2.ViewHolder target = this.target;
    // Unbinding works once: the target is cleared first, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_f_home_LLayout = null;
    target.item_f_home_IImg = null;
    target.item_f_home_TTittle = null;
    target.item_f_home_TMoney = null;
    target.item_f_home_TNumber = null;
  }
}
