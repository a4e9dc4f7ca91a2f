/*
 * Binds the back ImageView and message TextView of CheckJurisdictionNewActivity to their layout
 * views and sets them to null again on unbind.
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

public class CheckJurisdictionNewActivity_ViewBinding implements Unbinder {
  private CheckJurisdictionNewActivity target;

  @UiThread
  public CheckJurisdictionNewActivity_ViewBinding(CheckJurisdictionNewActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckJurisdictionNewActivity_ViewBinding(CheckJurisdictionNewActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // a constructor that returns leaves both fields non-null.
    target.a_CheckJurisdictionNew_IBack = Utils.findRequiredViewAsType(source, R.id.a_CheckJurisdictionNew_IBack, "field 'a_CheckJurisdictionNew_IBack'", ImageView.class);
    target.a_CheckJurisdiction_TTxt = Utils.findRequiredViewAsType(source, R.id.a_CheckJurisdiction_TTxt, "field 'a_CheckJurisdiction_TTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckJurisdictionNewActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_CheckJurisdictionNew_IBack = null;
    target.a_CheckJurisdiction_TTxt = null;
  }
}
