/*
 * Binds the back-button ImageView of FeedbackRecordDetailActivity and releases it on unbind,
 * nulling target first so that a repeated unbind throws IllegalStateException.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class FeedbackRecordDetailActivity_ViewBinding implements Unbinder {
  private FeedbackRecordDetailActivity target;

  @UiThread
  public FeedbackRecordDetailActivity_ViewBinding(FeedbackRecordDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackRecordDetailActivity_ViewBinding(FeedbackRecordDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent under source or names a view that is not an ImageView.
    target.a_FeedbackRecordDetail_IBack = Utils.findRequiredViewAsType(source, R.id.a_FeedbackRecordDetail_IBack, "field 'a_FeedbackRecordDetail_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_FeedbackRecordDetail_IBack = null;
  }
}
