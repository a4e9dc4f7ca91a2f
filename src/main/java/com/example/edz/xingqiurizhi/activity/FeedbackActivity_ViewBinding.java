/*
 * Binds FeedbackActivity's back button, two indicator views and two radio buttons by id. It holds
 * the activity in target until unbind nulls it and then each field, so a second unbind throws.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.a_Feedback_IBack = Utils.findRequiredViewAsType(source, R.id.a_Feedback_IBack, "field 'a_Feedback_IBack'", ImageView.class);
    // The indicator views are plain View fields, so they are found without a type check; the call
    // still throws if the id is missing from source.
    target.view_info = Utils.findRequiredView(source, R.id.view_info, "field 'view_info'");
    target.view_add = Utils.findRequiredView(source, R.id.view_add, "field 'view_add'");
    // The radio buttons must be RadioButton instances or the lookup throws, since the activity
    // attaches checked-change listeners to them.
    target.rbtn_add = Utils.findRequiredViewAsType(source, R.id.rbtn_add, "field 'rbtn_add'", RadioButton.class);
    target.rbtn_info = Utils.findRequiredViewAsType(source, R.id.rbtn_info, "field 'rbtn_info'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_Feedback_IBack = null;
    target.view_info = null;
    target.view_add = null;
    target.rbtn_add = null;
    target.rbtn_info = null;
  }
}
