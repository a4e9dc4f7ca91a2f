/*
 * Sets XingMoneyExplainFragment's WebView field from the view with id f_xingMoneyExplain_WWebView
 * when constructed, and clears it on unbind. A null target marks that unbind has already run.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class XingMoneyExplainFragment_ViewBinding implements Unbinder {
  private XingMoneyExplainFragment target;

  @UiThread
  public XingMoneyExplainFragment_ViewBinding(XingMoneyExplainFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the view is absent or is not a WebView.
    target.f_xingMoneyExplain_WWebView = Utils.findRequiredViewAsType(source, R.id.f_xingMoneyExplain_WWebView, "field 'f_xingMoneyExplain_WWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingMoneyExplainFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_xingMoneyExplain_WWebView = null;
  }
}
