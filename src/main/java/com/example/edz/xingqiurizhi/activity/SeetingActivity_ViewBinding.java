/*
 * Binds the settings screen's views for ButterKnife. The constructor looks up each view by id in a
 * root view and stores it in a field of the activity. unbind later detaches the binding and sets
 * those fields back to null. A binding can be unbound only once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class SeetingActivity_ViewBinding implements Unbinder {
  private SeetingActivity target;

  /**
   * The one-argument form searches from the window's decor view, so ids anywhere in the activity's
   * content are found.
   */
  @UiThread
  public SeetingActivity_ViewBinding(SeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing from the layout, or the view there is not of the
   * given class, ButterKnife throws, and the quoted field name appears in the message. No field is
   * left null after a successful bind.
   */
  @UiThread
  public SeetingActivity_ViewBinding(SeetingActivity target, View source) {
    this.target = target;

    target.a_Seeting_IBack = Utils.findRequiredViewAsType(source, R.id.a_Seeting_IBack, "field 'a_Seeting_IBack'", ImageView.class);
    target.a_Seeting_RHandPassword = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RHandPassword, "field 'a_Seeting_RHandPassword'", AutoRelativeLayout.class);
    target.a_Seeting_RUpdatePassword = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RUpdatePassword, "field 'a_Seeting_RUpdatePassword'", AutoRelativeLayout.class);
    target.a_Seeting_RXingPassword = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RXingPassword, "field 'a_Seeting_RXingPassword'", AutoRelativeLayout.class);
    target.a_Seeting_RFeedback = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RFeedback, "field 'a_Seeting_RFeedback'", AutoRelativeLayout.class);
    target.a_Seeting_RYinSi = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RYinSi, "field 'a_Seeting_RYinSi'", AutoRelativeLayout.class);
    target.a_Seeting_RUserXieYi = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RUserXieYi, "field 'a_Seeting_RUserXieYi'", AutoRelativeLayout.class);
    target.a_Seeting_IVersionState = Utils.findRequiredViewAsType(source, R.id.a_Seeting_IVersionState, "field 'a_Seeting_IVersionState'", TextView.class);
    target.a_Seeting_RCheck = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RCheck, "field 'a_Seeting_RCheck'", AutoRelativeLayout.class);
    target.a_Seeting_ROutLogin = Utils.findRequiredViewAsType(source, R.id.a_Seeting_ROutLogin, "field 'a_Seeting_ROutLogin'", AutoRelativeLayout.class);
    target.a_Seeting_RAddress = Utils.findRequiredViewAsType(source, R.id.a_Seeting_RAddress, "field 'a_Seeting_RAddress'", AutoRelativeLayout.class);
  }

  /**
   * Run by whoever owns the Unbinder, usually when the activity is destroyed, so the activity
   * stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeetingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step failed, this binding could not
    // be unbound twice.
    this.target = null;

    target.a_Seeting_IBack = null;
    target.a_Seeting_RHandPassword = null;
    target.a_Seeting_RUpdatePassword = null;
    target.a_Seeting_RXingPassword = null;
    target.a_Seeting_RFeedback = null;
    target.a_Seeting_RYinSi = null;
    target.a_Seeting_RUserXieYi = null;
    target.a_Seeting_IVersionState = null;
    target.a_Seeting_RCheck = null;
    target.a_Seeting_ROutLogin = null;
    target.a_Seeting_RAddress = null;
  }
}
