/*
 * Connects the seven widgets of XQRealPhotoActivity's layout to the activity's fields and releases
 * them on unbind: a back icon, five image views and a submit button. Each one is found in the root
 * view, cast and assigned, and later nulled once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class XQRealPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings were already released.
   */
  private XQRealPhotoActivity target;

  @UiThread
  public XQRealPhotoActivity_ViewBinding(XQRealPhotoActivity target) {
    // Searches the window's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XQRealPhotoActivity_ViewBinding(XQRealPhotoActivity target, View source) {
    this.target = target;

    target.a_XQRealPhoto_IBack = Utils.findRequiredViewAsType(source, R.id.a_XQRealPhoto_IBack, "field 'a_XQRealPhoto_IBack'", ImageView.class);
    target.iv_idcard_a = Utils.findRequiredViewAsType(source, R.id.iv_idcard_a, "field 'iv_idcard_a'", ImageView.class);
    target.iv_idcard_b = Utils.findRequiredViewAsType(source, R.id.iv_idcard_b, "field 'iv_idcard_b'", ImageView.class);
    target.iv_bank_a = Utils.findRequiredViewAsType(source, R.id.iv_bank_a, "field 'iv_bank_a'", ImageView.class);
    target.iv_bank_b = Utils.findRequiredViewAsType(source, R.id.iv_bank_b, "field 'iv_bank_b'", ImageView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    // submit is looked up as a Button. A view of another class under that id makes the lookup
    // fail.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XQRealPhotoActivity target = this.target;
    // Reached on a repeated unbind, since the first one nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These seven assignments mirror the constructor's list. Keep both in step when adding a view.
    target.a_XQRealPhoto_IBack = null;
    target.iv_idcard_a = null;
    target.iv_idcard_b = null;
    target.iv_bank_a = null;
    target.iv_bank_b = null;
    target.iv_person = null;
    target.submit = null;
  }
}
