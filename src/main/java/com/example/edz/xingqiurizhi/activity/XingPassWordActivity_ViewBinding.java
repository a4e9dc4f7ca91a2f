/*
 * Butter Knife binding for XingPassWordActivity. The constructors look up four views by resource
 * id inside a source view and store them in the activity's fields, and unbind sets those fields
 * back to null. The one-argument constructor searches the window's decor view, so it only works
 * once the activity's content view has been set.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class XingPassWordActivity_ViewBinding implements Unbinder {
  private XingPassWordActivity target;

  @UiThread
  public XingPassWordActivity_ViewBinding(XingPassWordActivity target) {
    // Uses the decor view as the search root, so every view in the window content can be found.
    // Binding before setContentView leaves the ids missing, and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingPassWordActivity_ViewBinding(XingPassWordActivity target, View source) {
    this.target = target;

    // The lookup throws instead of returning null when the id is absent from the source or the
    // view is not of the given class. The quoted string names the field in that error message.
    target.a_XingPassWord_IBack = Utils.findRequiredViewAsType(source, R.id.a_XingPassWord_IBack, "field 'a_XingPassWord_IBack'", ImageView.class);
    target.a_XingPassWord_RAdd = Utils.findRequiredViewAsType(source, R.id.a_XingPassWord_RAdd, "field 'a_XingPassWord_RAdd'", AutoRelativeLayout.class);
    target.a_XingPassWord_RUpDate = Utils.findRequiredViewAsType(source, R.id.a_XingPassWord_RUpDate, "field 'a_XingPassWord_RUpDate'", AutoRelativeLayout.class);
    target.a_XingPassWord_RForget = Utils.findRequiredViewAsType(source, R.id.a_XingPassWord_RForget, "field 'a_XingPassWord_RForget'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingPassWordActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_XingPassWord_IBack = null;
    target.a_XingPassWord_RAdd = null;
    target.a_XingPassWord_RUpDate = null;
    target.a_XingPassWord_RForget = null;
  }
}
