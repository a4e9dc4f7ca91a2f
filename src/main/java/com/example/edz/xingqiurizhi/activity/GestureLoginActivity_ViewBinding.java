/*
 * Connects GestureLoginActivity to its layout. It finds the head image, the account text and the
 * gesture lock view and stores them in the activity's fields, and it routes clicks on the
 * forgot-gesture-password text to onViewClicked. unbind reverses this by nulling the fields and
 * removing the click listener, and it throws if called twice.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;

public class GestureLoginActivity_ViewBinding implements Unbinder {
  private GestureLoginActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewForgetGesturePassword;

  @UiThread
  public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.ivHeadImage, "field 'ivHeadImage'", ImageView.class);
    target.tvAccountDesc = Utils.findRequiredViewAsType(source, R.id.tvAccountDesc, "field 'tvAccountDesc'", TextView.class);
    target.gestureLock = Utils.findRequiredViewAsType(source, R.id.gestureLock, "field 'gestureLock'", GestureLockViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tvForgetGesturePassword, "method 'onViewClicked'");
    viewForgetGesturePassword = view;
    // The debouncing listener ignores a repeat click that lands right after the first one, so a
    // quick double tap does not start LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.tvAccountDesc = null;
    target.gestureLock = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    viewForgetGesturePassword.setOnClickListener(null);
    viewForgetGesturePassword = null;
  }
}
