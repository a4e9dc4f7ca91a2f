/*
 * Connects BannerWebViewActivity's back ImageView and BridgeWebView fields to views in its layout,
 * and detaches them again later. The constructor fills both fields once, and unbind clears them
 * and cannot be repeated.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  private BannerWebViewActivity target;

  @UiThread
  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target, View source) {
    this.target = target;

    target.a_BannerWebView_IBack = Utils.findRequiredViewAsType(source, R.id.a_BannerWebView_IBack, "field 'a_BannerWebView_IBack'", ImageView.class);
    target.a_BannerWebView_WWebView = Utils.findRequiredViewAsType(source, R.id.a_BannerWebView_WWebView, "field 'a_BannerWebView_WWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_BannerWebView_IBack = null;
    target.a_BannerWebView_WWebView = null;
  }
}
