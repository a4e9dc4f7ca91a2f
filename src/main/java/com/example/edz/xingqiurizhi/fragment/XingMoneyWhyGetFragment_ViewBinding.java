/*
 * Sets XingMoneyWhyGetFragment's WebView field from the view with id f_xingMoneyWhy_WWebView when
 * constructed, and nulls it on unbind. The target field doubles as the record of whether unbind
 * has run.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class XingMoneyWhyGetFragment_ViewBinding implements Unbinder {
  private XingMoneyWhyGetFragment target;

  @UiThread
  public XingMoneyWhyGetFragment_ViewBinding(XingMoneyWhyGetFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if no WebView with that id is found in source.
    target.f_xingMoneyWhy_WWebView = Utils.findRequiredViewAsType(source, R.id.f_xingMoneyWhy_WWebView, "field 'f_xingMoneyWhy_WWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingMoneyWhyGetFragment target = this.target;
    // A repeated unbind throws here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_xingMoneyWhy_WWebView = null;
  }
}
