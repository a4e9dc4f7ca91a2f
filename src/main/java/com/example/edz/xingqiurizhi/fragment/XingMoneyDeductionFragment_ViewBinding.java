/*
 * Sets XingMoneyDeductionFragment's WebView field from the view with id
 * f_xingMoneyDeduction_WWebView when constructed, and nulls that field again on unbind. The target
 * reference records whether the bindings are still live.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class XingMoneyDeductionFragment_ViewBinding implements Unbinder {
  private XingMoneyDeductionFragment target;

  @UiThread
  public XingMoneyDeductionFragment_ViewBinding(XingMoneyDeductionFragment target, View source) {
    this.target = target;

    // If the view is missing or is not a WebView, this throws an error that names the field,
    // instead of leaving it null.
    target.f_xingMoneyDeduction_WWebView = Utils.findRequiredViewAsType(source, R.id.f_xingMoneyDeduction_WWebView, "field 'f_xingMoneyDeduction_WWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingMoneyDeductionFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_xingMoneyDeduction_WWebView = null;
  }
}
