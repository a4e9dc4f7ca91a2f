/*
 * Fills AddressListActivity's recycler, add-text and back-button fields with views looked up by
 * id, and sets them back to null in unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // This constructor searches the activity's decor view, so setContentView must have run before
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.a_addressList_RRecycler = Utils.findRequiredViewAsType(source, R.id.a_addressList_RRecycler, "field 'a_addressList_RRecycler'", RecyclerView.class);
    target.a_addressList_TAdd = Utils.findRequiredViewAsType(source, R.id.a_addressList_TAdd, "field 'a_addressList_TAdd'", TextView.class);
    target.a_addressList_IBack = Utils.findRequiredViewAsType(source, R.id.a_addressList_IBack, "field 'a_addressList_IBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // unbind is one-shot; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_addressList_RRecycler = null;
    target.a_addressList_TAdd = null;
    target.a_addressList_IBack = null;
  }
}
