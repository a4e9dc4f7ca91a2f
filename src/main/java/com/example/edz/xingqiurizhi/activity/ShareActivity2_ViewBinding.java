/*
 * Binds ShareActivity2's back image, QR image, root relative layout and share image to its fields
 * by id, and nulls them on unbind. Lookups use the required-view helper, so a missing or wrongly
 * typed view fails while binding. The one-argument constructor searches from the window's decor
 * view, so the content view must already be set. unbind clears target first, so calling it twice
 * throws.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareActivity2_ViewBinding implements Unbinder {
  private ShareActivity2 target;

  @UiThread
  public ShareActivity2_ViewBinding(ShareActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity2_ViewBinding(ShareActivity2 target, View source) {
    this.target = target;

    target.a_Share2_IBack = Utils.findRequiredViewAsType(source, R.id.a_Share2_IBack, "field 'a_Share2_IBack'", ImageView.class);
    target.qr_code_iv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qr_code_iv'", ImageView.class);
    // The activity later reads this same view again by id to take its screenshot.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", AutoRelativeLayout.class);
    target.a_Share2_ITittleShare = Utils.findRequiredViewAsType(source, R.id.a_Share2_ITittleShare, "field 'a_Share2_ITittleShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_Share2_IBack = null;
    target.qr_code_iv = null;
    target.rl = null;
    target.a_Share2_ITittleShare = null;
  }
}
