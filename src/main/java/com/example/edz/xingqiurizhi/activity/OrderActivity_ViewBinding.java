/*
 * Connects the ten view fields of OrderActivity to their views in a layout and later clears them.
 * The constructor looks up each id under the given root view and casts it to the field's type.
 * unbind then sets the target and every field back to null. One binding object serves a single
 * bind and unbind cycle.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; the quoted field name is used
    // only to describe a failed lookup.
    target.a_Order_IBack = Utils.findRequiredViewAsType(source, R.id.a_Order_IBack, "field 'a_Order_IBack'", ImageView.class);
    target.a_Order_RTabAll = Utils.findRequiredViewAsType(source, R.id.a_Order_RTabAll, "field 'a_Order_RTabAll'", AutoRelativeLayout.class);
    target.a_Order_ITabAllSelect = Utils.findRequiredViewAsType(source, R.id.a_Order_ITabAllSelect, "field 'a_Order_ITabAllSelect'", ImageView.class);
    target.a_Order_RTabWaitPayment = Utils.findRequiredViewAsType(source, R.id.a_Order_RTabWaitPayment, "field 'a_Order_RTabWaitPayment'", AutoRelativeLayout.class);
    target.a_Order_ITabWaitPaymentSelect = Utils.findRequiredViewAsType(source, R.id.a_Order_ITabWaitPaymentSelect, "field 'a_Order_ITabWaitPaymentSelect'", ImageView.class);
    target.a_Order_RTabWaitSend = Utils.findRequiredViewAsType(source, R.id.a_Order_RTabWaitSend, "field 'a_Order_RTabWaitSend'", AutoRelativeLayout.class);
    target.a_Order_ITabWaitSendSelect = Utils.findRequiredViewAsType(source, R.id.a_Order_ITabWaitSendSelect, "field 'a_Order_ITabWaitSendSelect'", ImageView.class);
    target.a_Order_RTabWaitRecipient = Utils.findRequiredViewAsType(source, R.id.a_Order_RTabWaitRecipient, "field 'a_Order_RTabWaitRecipient'", AutoRelativeLayout.class);
    target.a_Order_ITabWaitRecipientSelect = Utils.findRequiredViewAsType(source, R.id.a_Order_ITabWaitRecipientSelect, "field 'a_Order_ITabWaitRecipientSelect'", ImageView.class);
    target.a_Order_VPage = Utils.findRequiredViewAsType(source, R.id.a_Order_VPage, "field 'a_Order_VPage'", ViewPageNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind call reaches this check with target already null and throws, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so later calls fail the
    // check above even if clearing is interrupted.
    this.target = null;

    target.a_Order_IBack = null;
    target.a_Order_RTabAll = null;
    target.a_Order_ITabAllSelect = null;
    target.a_Order_RTabWaitPayment = null;
    target.a_Order_ITabWaitPaymentSelect = null;
    target.a_Order_RTabWaitSend = null;
    target.a_Order_ITabWaitSendSelect = null;
    target.a_Order_RTabWaitRecipient = null;
    target.a_Order_ITabWaitRecipientSelect = null;
    target.a_Order_VPage = null;
  }
}
