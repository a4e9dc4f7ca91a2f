/*
 * Binds four views of SetGestureLockActivity (back image, title text, gesture lock group and state
 * text) to its fields by resource id, and clears them again on unbind. Each lookup goes through
 * the required-view helper, so a missing id or a view of another type fails while binding rather
 * than later. The one-argument constructor searches under the window's decor view, so it only
 * works once the activity's content view is set.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;

public class SetGestureLockActivity_ViewBinding implements Unbinder {
  private SetGestureLockActivity target;

  @UiThread
  public SetGestureLockActivity_ViewBinding(SetGestureLockActivity target) {
    // Delegates with the decor view as the search root, so all four ids must exist in the layout
    // already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGestureLockActivity_ViewBinding(SetGestureLockActivity target, View source) {
    this.target = target;

    target.a_SetGesTureLock_IBack = Utils.findRequiredViewAsType(source, R.id.a_SetGesTureLock_IBack, "field 'a_SetGesTureLock_IBack'", ImageView.class);
    target.a_SetGesTureLock_TTittle = Utils.findRequiredViewAsType(source, R.id.a_SetGesTureLock_TTittle, "field 'a_SetGesTureLock_TTittle'", TextView.class);
    target.mGestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.gesturelock, "field 'mGestureLockViewGroup'", GestureLockViewGroup.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGestureLockActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind throw here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_SetGesTureLock_IBack = null;
    target.a_SetGesTureLock_TTittle = null;
    target.mGestureLockViewGroup = null;
    target.tv_state = null;
  }
}
