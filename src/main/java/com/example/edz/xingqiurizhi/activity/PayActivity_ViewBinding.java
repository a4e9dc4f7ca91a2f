/*
 * Connects PayActivity's annotated fields to their layout views by id and clears them again on
 * unbind. The one-argument constructor uses the activity's decor view as the search root.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each id up under source and casts the view to the expected
    // type; the quoted field name is used to report a missing or mistyped view.
    target.a_Pay_IBack = Utils.findRequiredViewAsType(source, R.id.a_Pay_IBack, "field 'a_Pay_IBack'", ImageView.class);
    target.scan_iv = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'scan_iv'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'text'", TextView.class);
    target.save_bitmap = Utils.findRequiredViewAsType(source, R.id.ll_saveBitmap, "field 'save_bitmap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_Pay_IBack = null;
    target.scan_iv = null;
    target.iv1 = null;
    target.text = null;
    target.save_bitmap = null;
  }
}
