/*
 * Binds the activity's ten view fields to views found under a root view, and unbinds them by
 * nulling each field. The constructor must run after the activity's content view is set, and
 * unbind may run only once.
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

public class CreatOrderIntegralActivity_ViewBinding implements Unbinder {
  private CreatOrderIntegralActivity target;

  @UiThread
  public CreatOrderIntegralActivity_ViewBinding(CreatOrderIntegralActivity target) {
    // Uses the window's decor view as the root, so every view is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatOrderIntegralActivity_ViewBinding(CreatOrderIntegralActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised when it does not.
    target.a_CreatOrderIntegral_IBack = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_IBack, "field 'a_CreatOrderIntegral_IBack'", ImageView.class);
    target.a_CreatOrderIntegral_RAddAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_RAddAddress, "field 'a_CreatOrderIntegral_RAddAddress'", AutoRelativeLayout.class);
    target.a_CreatOrderIntegral_RAddressList = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_RAddressList, "field 'a_CreatOrderIntegral_RAddressList'", AutoRelativeLayout.class);
    target.a_CreatOrderIntegral_TAddressName = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_TAddressName, "field 'a_CreatOrderIntegral_TAddressName'", TextView.class);
    target.a_CreatOrderIntegral_TAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_TAddress, "field 'a_CreatOrderIntegral_TAddress'", TextView.class);
    target.i_a_creatorderIntegral_IImg = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderIntegral_IImg, "field 'i_a_creatorderIntegral_IImg'", ImageView.class);
    target.i_a_creatorderIntegral_TPrice = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderIntegral_TPrice, "field 'i_a_creatorderIntegral_TPrice'", TextView.class);
    target.i_a_creatorderIntegral_TTittle = Utils.findRequiredViewAsType(source, R.id.i_a_creatorderIntegral_TTittle, "field 'i_a_creatorderIntegral_TTittle'", TextView.class);
    target.a_CreatOrderIntegral_TPrice = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_TPrice, "field 'a_CreatOrderIntegral_TPrice'", TextView.class);
    target.a_CreatOrderIntegral_IPay = Utils.findRequiredViewAsType(source, R.id.a_CreatOrderIntegral_IPay, "field 'a_CreatOrderIntegral_IPay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatOrderIntegralActivity target = this.target;
    // Clearing target before the fields makes any second unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.a_CreatOrderIntegral_IBack = null;
    target.a_CreatOrderIntegral_RAddAddress = null;
    target.a_CreatOrderIntegral_RAddressList = null;
    target.a_CreatOrderIntegral_TAddressName = null;
    target.a_CreatOrderIntegral_TAddress = null;
    target.i_a_creatorderIntegral_IImg = null;
    target.i_a_creatorderIntegral_TPrice = null;
    target.i_a_creatorderIntegral_TTittle = null;
    target.a_CreatOrderIntegral_TPrice = null;
    target.a_CreatOrderIntegral_IPay = null;
  }
}
