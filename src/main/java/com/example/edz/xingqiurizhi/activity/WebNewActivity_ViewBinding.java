/*
 * Holds the ButterKnife binding for WebNewActivity. It assigns the back button and the WebView
 * into the activity's fields by id, and its unbind method clears them again.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class WebNewActivity_ViewBinding implements Unbinder {
  private WebNewActivity target;

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target) {
    // Looking views up from the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target, View source) {
    this.target = target;

    target.a_WebNew_IBack = Utils.findRequiredViewAsType(source, R.id.a_WebNew_IBack, "field 'a_WebNew_IBack'", ImageView.class);
    target.a_WebNew_webview = Utils.findRequiredViewAsType(source, R.id.a_WebNew_webview, "field 'a_WebNew_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebNewActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_WebNew_IBack = null;
    target.a_WebNew_webview = null;
  }
}
