/*
 * Holds the ButterKnife binding for WebViewActivity. It assigns a back button, a title text, a
 * WebView and a progress bar into the activity's fields, and unbind clears them. Any missing or
 * mistyped view makes binding fail with an exception that names the field.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The single-argument form binds against the activity's decor view, so the content layout must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.a_WebView_IBack = Utils.findRequiredViewAsType(source, R.id.a_WebView_IBack, "field 'a_WebView_IBack'", ImageView.class);
    target.a_WebView_TTittle = Utils.findRequiredViewAsType(source, R.id.a_WebView_TTittle, "field 'a_WebView_TTittle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The field is named pg1, but the layout id it binds to is progressBar1; renaming either side
    // must keep this lookup in step.
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_WebView_IBack = null;
    target.a_WebView_TTittle = null;
    target.webview = null;
    target.pg1 = null;
  }
}
