/*
 * Connects GestureManagerActivity's four view fields to their layout views by id and clears them
 * on unbind. The one-argument constructor searches the activity's decor view. unbind works once
 * per binding: it drops the target and nulls each field.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class GestureManagerActivity_ViewBinding implements Unbinder {
  private GestureManagerActivity target;

  @UiThread
  public GestureManagerActivity_ViewBinding(GestureManagerActivity target) {
    // Uses the whole window's decor view as the root, so every bound id is looked up in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureManagerActivity_ViewBinding(GestureManagerActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, and the field name in the
    // string is used in the error if it does not.
    target.a_GestureManager_IBack = Utils.findRequiredViewAsType(source, R.id.a_GestureManager_IBack, "field 'a_GestureManager_IBack'", ImageView.class);
    target.cbOpenGesturePassword = Utils.findRequiredViewAsType(source, R.id.cbOpenGesturePassword, "field 'cbOpenGesturePassword'", CheckBox.class);
    target.llResetGesturePassword = Utils.findRequiredViewAsType(source, R.id.llResetGesturePassword, "field 'llResetGesturePassword'", LinearLayout.class);
    target.tvGestureLock = Utils.findRequiredViewAsType(source, R.id.tvGestureLock, "field 'tvGestureLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureManagerActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_GestureManager_IBack = null;
    target.cbOpenGesturePassword = null;
    target.llResetGesturePassword = null;
    target.tvGestureLock = null;
  }
}
