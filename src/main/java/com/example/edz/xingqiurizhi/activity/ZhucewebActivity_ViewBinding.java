/*
 * Butter Knife binding for ZhucewebActivity. It looks up the activity's single back image by id,
 * stores it in the activity, and clears it again on unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class ZhucewebActivity_ViewBinding implements Unbinder {
  private ZhucewebActivity target;

  @UiThread
  public ZhucewebActivity_ViewBinding(ZhucewebActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhucewebActivity_ViewBinding(ZhucewebActivity target, View source) {
    this.target = target;

    target.a_Zhuceweb_IBack = Utils.findRequiredViewAsType(source, R.id.a_Zhuceweb_IBack, "field 'a_Zhuceweb_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhucewebActivity target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_Zhuceweb_IBack = null;
  }
}
