/*
 * Finds PaySuccessActivity's four views by id, defaulting to the decor view as the root, and
 * assigns them to its fields. Unbind nulls those fields and can only run once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class.
    target.a_PaySuccess_RBackHome = Utils.findRequiredViewAsType(source, R.id.a_PaySuccess_RBackHome, "field 'a_PaySuccess_RBackHome'", AutoRelativeLayout.class);
    target.a_PaySuccess_TSuccess = Utils.findRequiredViewAsType(source, R.id.a_PaySuccess_TSuccess, "field 'a_PaySuccess_TSuccess'", TextView.class);
    target.a_PaySuccess_IBack = Utils.findRequiredViewAsType(source, R.id.a_PaySuccess_IBack, "field 'a_PaySuccess_IBack'", ImageView.class);
    target.a_PaySuccess_RCheck = Utils.findRequiredViewAsType(source, R.id.a_PaySuccess_RCheck, "field 'a_PaySuccess_RCheck'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Throws on a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_PaySuccess_RBackHome = null;
    target.a_PaySuccess_TSuccess = null;
    target.a_PaySuccess_IBack = null;
    target.a_PaySuccess_RCheck = null;
  }
}
