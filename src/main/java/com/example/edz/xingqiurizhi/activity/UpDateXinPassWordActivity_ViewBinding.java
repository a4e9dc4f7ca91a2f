/*
 * Binds the five views of the password-change screen into the activity's fields when it is
 * constructed, and sets them back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root view it is given. Each
 * lookup names the class it expects.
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

public class UpDateXinPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards, which is how a second
   * unbind is detected.
   */
  private UpDateXinPassWordActivity target;

  @UiThread
  public UpDateXinPassWordActivity_ViewBinding(UpDateXinPassWordActivity target) {
    // Uses the whole window as the search root, so every bound id must already be in the
    // activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateXinPassWordActivity_ViewBinding(UpDateXinPassWordActivity target, View source) {
    this.target = target;

    // The quoted field text is only used in the exception message, raised when the id is missing
    // or the view is not an ImageView.
    target.a_upDataXingPassword_IBack = Utils.findRequiredViewAsType(source, R.id.a_upDataXingPassword_IBack, "field 'a_upDataXingPassword_IBack'", ImageView.class);
    target.a_UpDateXingPassWord_BConfirm = Utils.findRequiredViewAsType(source, R.id.a_UpDateXingPassWord_BConfirm, "field 'a_UpDateXingPassWord_BConfirm'", Button.class);
    target.a_upDataXingPassword_EOldPassword = Utils.findRequiredViewAsType(source, R.id.a_upDataXingPassword_EOldPassword, "field 'a_upDataXingPassword_EOldPassword'", EditText.class);
    target.a_upDataXingPassword_ENewPassword = Utils.findRequiredViewAsType(source, R.id.a_upDataXingPassword_ENewPassword, "field 'a_upDataXingPassword_ENewPassword'", EditText.class);
    target.a_upDataXingPassword_EConfirmPassword = Utils.findRequiredViewAsType(source, R.id.a_upDataXingPassword_EConfirmPassword, "field 'a_upDataXingPassword_EConfirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateXinPassWordActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    target.a_upDataXingPassword_IBack = null;
    target.a_UpDateXingPassWord_BConfirm = null;
    target.a_upDataXingPassword_EOldPassword = null;
    target.a_upDataXingPassword_ENewPassword = null;
    target.a_upDataXingPassword_EConfirmPassword = null;
  }
}
