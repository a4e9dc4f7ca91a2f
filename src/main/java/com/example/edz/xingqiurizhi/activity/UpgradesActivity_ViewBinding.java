/*
 * Connects UpgradesActivity's three view fields to views in a layout and later releases them.
 * Construction looks up each id under the source view and assigns it. unbind must run at most
 * once, and it clears both the target and those fields.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.MyListview;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;

public class UpgradesActivity_ViewBinding implements Unbinder {
  private UpgradesActivity target;

  @UiThread
  public UpgradesActivity_ViewBinding(UpgradesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradesActivity_ViewBinding(UpgradesActivity target, View source) {
    this.target = target;

    target.a_upgrade_IBack = Utils.findRequiredViewAsType(source, R.id.a_upgrade_IBack, "field 'a_upgrade_IBack'", ImageView.class);
    target.a_upgrade_SMyScrllView = Utils.findRequiredViewAsType(source, R.id.a_upgrade_SMyScrllView, "field 'a_upgrade_SMyScrllView'", MyScrollView.class);
    target.a_upgrade_LListView = Utils.findRequiredViewAsType(source, R.id.a_upgrade_LListView, "field 'a_upgrade_LListView'", MyListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradesActivity target = this.target;
    // Because target is nulled just below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the activity object
    // lives on.
    target.a_upgrade_IBack = null;
    target.a_upgrade_SMyScrllView = null;
    target.a_upgrade_LListView = null;
  }
}
