/*
 * Fills AddressList2Activity's recycler and back-button fields with views looked up by id, and
 * nulls them in unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class AddressList2Activity_ViewBinding implements Unbinder {
  private AddressList2Activity target;

  @UiThread
  public AddressList2Activity_ViewBinding(AddressList2Activity target) {
    // This constructor looks up views from the window's decor view, so content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressList2Activity_ViewBinding(AddressList2Activity target, View source) {
    this.target = target;

    target.a_addressList2_RRecycler = Utils.findRequiredViewAsType(source, R.id.a_addressList2_RRecycler, "field 'a_addressList2_RRecycler'", RecyclerView.class);
    target.a_addressList2_IBack = Utils.findRequiredViewAsType(source, R.id.a_addressList2_IBack, "field 'a_addressList2_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressList2Activity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_addressList2_RRecycler = null;
    target.a_addressList2_IBack = null;
  }
}
