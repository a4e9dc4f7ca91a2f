/*
 * Connects an AFootAdapter.ViewHolder to the six views of its row: the image, four text fields and
 * the AutoRelativeLayout that receives taps. The constructor fills each holder field by id from
 * the row view. unbind() sets all six back to null, so the holder no longer keeps references to
 * the views.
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

public class AFootAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AFootAdapter.ViewHolder target;

  @UiThread
  public AFootAdapter$ViewHolder_ViewBinding(AFootAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another type, so the failure happens while the holder is built rather than on first use.
    target.item_a_foot_IImg = Utils.findRequiredViewAsType(source, R.id.item_a_foot_IImg, "field 'item_a_foot_IImg'", ImageView.class);
    target.item_a_foot_TTittle = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TTittle, "field 'item_a_foot_TTittle'", TextView.class);
    target.item_a_foot_TMoney = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TMoney, "field 'item_a_foot_TMoney'", TextView.class);
    target.item_a_foot_TNumber = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TNumber, "field 'item_a_foot_TNumber'", TextView.class);
    target.item_a_foot_TGetMoney = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TGetMoney, "field 'item_a_foot_TGetMoney'", TextView.class);
    target.item_a_foot_LContent = Utils.findRequiredViewAsType(source, R.id.item_a_foot_LContent, "field 'item_a_foot_LContent'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AFootAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_a_foot_IImg = null;
    target.item_a_foot_TTittle = null;
    target.item_a_foot_TMoney = null;
    target.item_a_foot_TNumber = null;
    target.item_a_foot_TGetMoney = null;
    target.item_a_foot_LContent = null;
  }
}
