/*
 * Binds GestureLockActivity's gesture lock view and a text view from the activity's view tree into
 * its fields, and clears them again on unbind. Each binding can be unbound only once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;

public class GestureLockActivity_ViewBinding implements Unbinder {
  private GestureLockActivity target;

  @UiThread
  public GestureLockActivity_ViewBinding(GestureLockActivity target) {
    // With no source given, the window's decor view is the search root, so the activity's content
    // view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLockActivity_ViewBinding(GestureLockActivity target, View source) {
    this.target = target;

    target.gesturelock = Utils.findRequiredViewAsType(source, R.id.gesturelock, "field 'gesturelock'", GestureLockViewGroup.class);
    target.a_HandPassWord_TTxt2 = Utils.findRequiredViewAsType(source, R.id.a_HandPassWord_TTxt2, "field 'a_HandPassWord_TTxt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLockActivity target = this.target;
    // Setting target to null first makes a second unbind hit this check instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gesturelock = null;
    target.a_HandPassWord_TTxt2 = null;
  }
}
