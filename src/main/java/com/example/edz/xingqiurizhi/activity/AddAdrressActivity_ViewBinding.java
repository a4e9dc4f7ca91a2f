/*
 * Looks up the eight view fields of AddAdrressActivity (region row and text, name, phone and
 * address inputs, save row, default checkbox and back icon) and assigns them, then clears them in
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent
 * or the view is not of the given class. The layout must therefore be inflated before binding.
 * unbind works once; a second call throws.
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

public class AddAdrressActivity_ViewBinding implements Unbinder {
  private AddAdrressActivity target;

  @UiThread
  public AddAdrressActivity_ViewBinding(AddAdrressActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdrressActivity_ViewBinding(AddAdrressActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when a lookup fails.
    target.a_addAddress_RRegion = Utils.findRequiredViewAsType(source, R.id.a_addAddress_RRegion, "field 'a_addAddress_RRegion'", AutoRelativeLayout.class);
    target.a_addAddress_TRegion = Utils.findRequiredViewAsType(source, R.id.a_addAddress_TRegion, "field 'a_addAddress_TRegion'", TextView.class);
    target.a_addAddress_EName = Utils.findRequiredViewAsType(source, R.id.a_addAddress_EName, "field 'a_addAddress_EName'", EditText.class);
    target.a_addAddress_EPhone = Utils.findRequiredViewAsType(source, R.id.a_addAddress_EPhone, "field 'a_addAddress_EPhone'", EditText.class);
    target.a_addAddress_EAddress = Utils.findRequiredViewAsType(source, R.id.a_addAddress_EAddress, "field 'a_addAddress_EAddress'", EditText.class);
    target.a_addAddress_RSave = Utils.findRequiredViewAsType(source, R.id.a_addAddress_RSave, "field 'a_addAddress_RSave'", AutoRelativeLayout.class);
    target.a_addAddress_COpen = Utils.findRequiredViewAsType(source, R.id.a_addAddress_COpen, "field 'a_addAddress_COpen'", CheckBox.class);
    target.a_addAddress_IBack = Utils.findRequiredViewAsType(source, R.id.a_addAddress_IBack, "field 'a_addAddress_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdrressActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the old view tree.
    target.a_addAddress_RRegion = null;
    target.a_addAddress_TRegion = null;
    target.a_addAddress_EName = null;
    target.a_addAddress_EPhone = null;
    target.a_addAddress_EAddress = null;
    target.a_addAddress_RSave = null;
    target.a_addAddress_COpen = null;
    target.a_addAddress_IBack = null;
  }
}
