/*
 * Binds the back-button ImageView of CustomBankNameListActivity by id and clears it on unbind. The
 * constructor stores the activity in target, and unbind nulls target before the field, so a second
 * unbind throws.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class CustomBankNameListActivity_ViewBinding implements Unbinder {
  private CustomBankNameListActivity target;

  @UiThread
  public CustomBankNameListActivity_ViewBinding(CustomBankNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomBankNameListActivity_ViewBinding(CustomBankNameListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not an ImageView.
    target.a_CustomBankName_IBack = Utils.findRequiredViewAsType(source, R.id.a_CustomBankName_IBack, "field 'a_CustomBankName_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBankNameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_CustomBankName_IBack = null;
  }
}
