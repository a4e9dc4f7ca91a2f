/*
 * Binds WithdrawalListActivity2's only @BindView field, the back button, and clears it again on
 * unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class WithdrawalListActivity2_ViewBinding implements Unbinder {
  private WithdrawalListActivity2 target;

  @UiThread
  public WithdrawalListActivity2_ViewBinding(WithdrawalListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalListActivity2_ViewBinding(WithdrawalListActivity2 target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with this id.
    target.a_WithDrawal_IBack = Utils.findRequiredViewAsType(source, R.id.a_WithDrawal_IBack, "field 'a_WithDrawal_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalListActivity2 target = this.target;
    // A second unbind throws rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_WithDrawal_IBack = null;
  }
}
