/*
 * Wires and unwires the six views of a message-category row for AMyMessageAdapter.ViewHolder. The
 * constructor resolves each child of the inflated row by its id and writes it into the matching
 * holder field. unbind sets those fields and the held target to null. ButterKnife.bind locates
 * this class by appending "_ViewBinding" to the holder's binary name.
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

public class AMyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. A null value means unbind has already run.
   */
  private AMyMessageAdapter.ViewHolder target;

  @UiThread
  public AMyMessageAdapter$ViewHolder_ViewBinding(AMyMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this call throw, and the message names the
    // field given in quotes.
    target.item_MyMessage_RLayout = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_RLayout, "field 'item_MyMessage_RLayout'", AutoRelativeLayout.class);
    target.item_MyMessage_IImg = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_IImg, "field 'item_MyMessage_IImg'", ImageView.class);
    target.item_MyMessage_TTittle = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_TTittle, "field 'item_MyMessage_TTittle'", TextView.class);
    target.item_MyMessage_TContent = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_TContent, "field 'item_MyMessage_TContent'", TextView.class);
    target.item_MyMessage_TTime = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_TTime, "field 'item_MyMessage_TTime'", TextView.class);
    target.item_MyMessage_TNumber = Utils.findRequiredViewAsType(source, R.id.item_MyMessage_TNumber, "field 'item_MyMessage_TNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMyMessageAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes the guard above trip on any later call.
    this.target = null;

    target.item_MyMessage_RLayout = null;
    target.item_MyMessage_IImg = null;
    target.item_MyMessage_TTittle = null;
    target.item_MyMessage_TContent = null;
    target.item_MyMessage_TTime = null;
    target.item_MyMessage_TNumber = null;
  }
}
