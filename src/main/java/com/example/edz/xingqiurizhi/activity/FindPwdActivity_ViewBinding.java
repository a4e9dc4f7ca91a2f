/*
 * Connects FindPwdActivity's annotated view fields to the views with matching ids and clears them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has a different type.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    target.a_findPassword_IBack = Utils.findRequiredViewAsType(source, R.id.a_findPassword_IBack, "field 'a_findPassword_IBack'", ImageView.class);
    target.find_confirm = Utils.findRequiredViewAsType(source, R.id.find_confirm, "field 'find_confirm'", Button.class);
    target.bt_get_check_code = Utils.findRequiredViewAsType(source, R.id.bt_get_check_code, "field 'bt_get_check_code'", Button.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.confirm_pwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirm_pwd'", EditText.class);
    target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the activity no longer holds its views after unbinding.
    target.a_findPassword_IBack = null;
    target.find_confirm = null;
    target.bt_get_check_code = null;
    target.phone = null;
    target.pwd = null;
    target.confirm_pwd = null;
    target.check_code = null;
  }
}
