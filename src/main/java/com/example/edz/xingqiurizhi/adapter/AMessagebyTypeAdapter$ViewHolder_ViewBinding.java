/*
 * Binds and releases the five row views of a message-by-type list item for
 * AMessagebyTypeAdapter.ViewHolder. The constructor finds each view in the inflated row by id and
 * stores it in a holder field. unbind nulls those fields and the stored target so that the row
 * views are no longer held. ButterKnife.bind finds this class by the holder's binary name plus
 * "_ViewBinding".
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

public class AMessagebyTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and the first unbind clears it,
   * which is how a repeated unbind is detected.
   */
  private AMessagebyTypeAdapter.ViewHolder target;

  @UiThread
  public AMessagebyTypeAdapter$ViewHolder_ViewBinding(AMessagebyTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or if the view is not of the given
    // class. The quoted field name appears in that error.
    target.item_Message_RLayout = Utils.findRequiredViewAsType(source, R.id.item_Message_RLayout, "field 'item_Message_RLayout'", AutoRelativeLayout.class);
    target.item_Message_IImg = Utils.findRequiredViewAsType(source, R.id.item_Message_IImg, "field 'item_Message_IImg'", ImageView.class);
    target.item_Message_TTittle = Utils.findRequiredViewAsType(source, R.id.item_Message_TTittle, "field 'item_Message_TTittle'", TextView.class);
    target.item_Message_TTime = Utils.findRequiredViewAsType(source, R.id.item_Message_TTime, "field 'item_Message_TTime'", TextView.class);
    target.item_Message_TActionTittle = Utils.findRequiredViewAsType(source, R.id.item_Message_TActionTittle, "field 'item_Message_TActionTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMessagebyTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind on this instance hits the check
    // above.
    this.target = null;

    target.item_Message_RLayout = null;
    target.item_Message_IImg = null;
    target.item_Message_TTittle = null;
    target.item_Message_TTime = null;
    target.item_Message_TActionTittle = null;
  }
}
