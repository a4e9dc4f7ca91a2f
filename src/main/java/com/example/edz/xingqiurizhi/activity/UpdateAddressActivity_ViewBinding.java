/*
 * Binds the nine views of the address-edit screen into UpdateAddressActivity's fields, and sets
 * them back to null on unbind. Each lookup names the class it expects, so a missing id or a view
 * of another type throws during construction instead of leaving a null field. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * root view it is given.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which is how a second unbind is detected.
   */
  private UpdateAddressActivity target;

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Searching the decor view needs the content view already set, which the activity does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target, View source) {
    this.target = target;

    target.a_upDateAddress_IBack = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_IBack, "field 'a_upDateAddress_IBack'", ImageView.class);
    // Both row fields are typed AutoRelativeLayout, so the layout must use that class for these
    // ids.
    target.a_upDateAddress_RRegion = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_RRegion, "field 'a_upDateAddress_RRegion'", AutoRelativeLayout.class);
    target.a_upDateAddress_TRegion = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_TRegion, "field 'a_upDateAddress_TRegion'", TextView.class);
    target.a_upDateAddress_EName = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_EName, "field 'a_upDateAddress_EName'", EditText.class);
    target.a_upDateAddress_EPhone = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_EPhone, "field 'a_upDateAddress_EPhone'", EditText.class);
    target.a_upDateAddress_EAddress = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_EAddress, "field 'a_upDateAddress_EAddress'", EditText.class);
    target.a_upDateAddress_RSave = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_RSave, "field 'a_upDateAddress_RSave'", AutoRelativeLayout.class);
    target.a_upDateAddress_TUpDate = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_TUpDate, "field 'a_upDateAddress_TUpDate'", TextView.class);
    target.a_upDateAddress_COpen = Utils.findRequiredViewAsType(source, R.id.a_upDateAddress_COpen, "field 'a_upDateAddress_COpen'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so the activity must not use them again.
    target.a_upDateAddress_IBack = null;
    target.a_upDateAddress_RRegion = null;
    target.a_upDateAddress_TRegion = null;
    target.a_upDateAddress_EName = null;
    target.a_upDateAddress_EPhone = null;
    target.a_upDateAddress_EAddress = null;
    target.a_upDateAddress_RSave = null;
    target.a_upDateAddress_TUpDate = null;
    target.a_upDateAddress_COpen = null;
  }
}
