/*
 * Binds seven views onto the fields of a FogetXinPassWordActivity, and later clears them. A
 * constructor finds each view by its resource id under a root view and casts it to the field's
 * type. unbind nulls every one of those fields and drops the target. Binding has to happen before
 * unbind, and each binding object can be unbound only once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class FogetXinPassWordActivity_ViewBinding implements Unbinder {
  private FogetXinPassWordActivity target;

  @UiThread
  public FogetXinPassWordActivity_ViewBinding(FogetXinPassWordActivity target) {
    // With no root given, the activity window's decor view is used, so the lookups search the
    // whole layout set by setContentView. That layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FogetXinPassWordActivity_ViewBinding(FogetXinPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or has the wrong type. The
    // quoted field name goes into the message, so a layout mismatch fails at bind time instead of
    // leaving a null field.
    target.a_FogetXinPassWord_IBack = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_IBack, "field 'a_FogetXinPassWord_IBack'", ImageView.class);
    target.a_FogetXinPassWord_TPhone = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_TPhone, "field 'a_FogetXinPassWord_TPhone'", EditText.class);
    target.a_FogetXinPassWord_BCode = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_BCode, "field 'a_FogetXinPassWord_BCode'", Button.class);
    target.a_FogetXinPassWord__ECode = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord__ECode, "field 'a_FogetXinPassWord__ECode'", EditText.class);
    target.a_FogetXinPassWord_EPwd = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_EPwd, "field 'a_FogetXinPassWord_EPwd'", EditText.class);
    target.a_FogetXinPassWord_EPwdTrue = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_EPwdTrue, "field 'a_FogetXinPassWord_EPwdTrue'", EditText.class);
    target.a_FogetXinPassWord_BConfirm = Utils.findRequiredViewAsType(source, R.id.a_FogetXinPassWord_BConfirm, "field 'a_FogetXinPassWord_BConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FogetXinPassWordActivity target = this.target;
    // On a second call the target is already null, so this check throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_FogetXinPassWord_IBack = null;
    target.a_FogetXinPassWord_TPhone = null;
    target.a_FogetXinPassWord_BCode = null;
    target.a_FogetXinPassWord__ECode = null;
    target.a_FogetXinPassWord_EPwd = null;
    target.a_FogetXinPassWord_EPwdTrue = null;
    target.a_FogetXinPassWord_BConfirm = null;
  }
}
