/*
 * Fills the six view fields of an ASearchEndNewAdapter.ViewHolder from an inflated
 * item_a_foot_list row, and clears them again. The constructor runs when ButterKnife.bind is
 * called from the holder's constructor. unbind can then be called once to drop the view
 * references.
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

public class ASearchEndNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ASearchEndNewAdapter.ViewHolder target;

  @UiThread
  public ASearchEndNewAdapter$ViewHolder_ViewBinding(ASearchEndNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // field name goes into the error raised if the view is absent or has another type.
    target.item_a_foot_LContent = Utils.findRequiredViewAsType(source, R.id.item_a_foot_LContent, "field 'item_a_foot_LContent'", AutoRelativeLayout.class);
    target.item_a_foot_IImg = Utils.findRequiredViewAsType(source, R.id.item_a_foot_IImg, "field 'item_a_foot_IImg'", ImageView.class);
    target.item_a_foot_TTittle = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TTittle, "field 'item_a_foot_TTittle'", TextView.class);
    target.item_a_foot_TMoney = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TMoney, "field 'item_a_foot_TMoney'", TextView.class);
    target.item_a_foot_TNumber = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TNumber, "field 'item_a_foot_TNumber'", TextView.class);
    target.item_a_foot_TGetMoney = Utils.findRequiredViewAsType(source, R.id.item_a_foot_TGetMoney, "field 'item_a_foot_TGetMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASearchEndNewAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_a_foot_LContent = null;
    target.item_a_foot_IImg = null;
    target.item_a_foot_TTittle = null;
    target.item_a_foot_TMoney = null;
    target.item_a_foot_TNumber = null;
    target.item_a_foot_TGetMoney = null;
  }
}
