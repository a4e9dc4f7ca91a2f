/*
 * Binds the single back ImageView of CheckJurisdictionActivity from its layout and clears it on
 * unbind, which may be called only once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class CheckJurisdictionActivity_ViewBinding implements Unbinder {
  private CheckJurisdictionActivity target;

  @UiThread
  public CheckJurisdictionActivity_ViewBinding(CheckJurisdictionActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckJurisdictionActivity_ViewBinding(CheckJurisdictionActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not an
    // ImageView.
    target.a_CheckJurisdiction_IBack = Utils.findRequiredViewAsType(source, R.id.a_CheckJurisdiction_IBack, "field 'a_CheckJurisdiction_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckJurisdictionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_CheckJurisdiction_IBack = null;
  }
}
