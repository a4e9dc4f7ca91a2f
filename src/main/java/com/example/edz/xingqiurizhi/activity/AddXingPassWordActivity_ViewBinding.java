/*
 * Fills AddXingPassWordActivity's four view fields with views looked up by id, and clears them
 * again in unbind. The binding keeps its target only until unbind runs.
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

public class AddXingPassWordActivity_ViewBinding implements Unbinder {
  private AddXingPassWordActivity target;

  @UiThread
  public AddXingPassWordActivity_ViewBinding(AddXingPassWordActivity target) {
    // This constructor searches the whole window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddXingPassWordActivity_ViewBinding(AddXingPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.a_AddXingPassWord_IBack = Utils.findRequiredViewAsType(source, R.id.a_AddXingPassWord_IBack, "field 'a_AddXingPassWord_IBack'", ImageView.class);
    target.a_AddXingPassWord_EPassWordNew = Utils.findRequiredViewAsType(source, R.id.a_AddXingPassWord_EPassWordNew, "field 'a_AddXingPassWord_EPassWordNew'", EditText.class);
    target.a_AddXingPassWord_EPassWordTrue = Utils.findRequiredViewAsType(source, R.id.a_AddXingPassWord_EPassWordTrue, "field 'a_AddXingPassWord_EPassWordTrue'", EditText.class);
    target.a_AddXingPassWord_BConfirm = Utils.findRequiredViewAsType(source, R.id.a_AddXingPassWord_BConfirm, "field 'a_AddXingPassWord_BConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddXingPassWordActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_AddXingPassWord_IBack = null;
    target.a_AddXingPassWord_EPassWordNew = null;
    target.a_AddXingPassWord_EPassWordTrue = null;
    target.a_AddXingPassWord_BConfirm = null;
  }
}
