/*
 * Binds the widgets of XQRealIdCardActivity's layout to the activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any root view it is given, casts each match to the field's
 * widget type and stores it on the activity. unbind may run once: it drops the reference to the
 * activity and nulls every field the constructor set.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class XQRealIdCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private XQRealIdCardActivity target;

  @UiThread
  public XQRealIdCardActivity_ViewBinding(XQRealIdCardActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XQRealIdCardActivity_ViewBinding(XQRealIdCardActivity target, View source) {
    this.target = target;

    // Each lookup takes the id, a description that the library puts into its error when the view
    // is missing or of the wrong type, and the expected widget class.
    target.a_XQRealIdCard_IBack = Utils.findRequiredViewAsType(source, R.id.a_XQRealIdCard_IBack, "field 'a_XQRealIdCard_IBack'", ImageView.class);
    target.tv_customer_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_customer_status_desc, "field 'tv_customer_status_desc'", TextView.class);
    target.tv_checked_info = Utils.findRequiredViewAsType(source, R.id.tv_checked_info, "field 'tv_checked_info'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.iv_idcard_a = Utils.findRequiredViewAsType(source, R.id.iv_idcard_a, "field 'iv_idcard_a'", ImageView.class);
    target.iv_idcard_b = Utils.findRequiredViewAsType(source, R.id.iv_idcard_b, "field 'iv_idcard_b'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
    target.et_bank_phone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'et_bank_phone'", EditText.class);
    target.next_bt = Utils.findRequiredViewAsType(source, R.id.next_bt, "field 'next_bt'", Button.class);
    target.ll_customer_status = Utils.findRequiredViewAsType(source, R.id.ll_customer_status, "field 'll_customer_status'", LinearLayout.class);
    target.ll_checked_info = Utils.findRequiredViewAsType(source, R.id.ll_checked_info, "field 'll_checked_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XQRealIdCardActivity target = this.target;
    // A second call ends here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding object itself stops pointing at the activity.
    this.target = null;

    // Nulls exactly the thirteen fields assigned in the constructor. Any field added there needs
    // its matching line here.
    target.a_XQRealIdCard_IBack = null;
    target.tv_customer_status_desc = null;
    target.tv_checked_info = null;
    target.tv_bank_name = null;
    target.iv_idcard_a = null;
    target.iv_idcard_b = null;
    target.et_name = null;
    target.et_idcard = null;
    target.et_bank_account = null;
    target.et_bank_phone = null;
    target.next_bt = null;
    target.ll_customer_status = null;
    target.ll_checked_info = null;
  }
}
