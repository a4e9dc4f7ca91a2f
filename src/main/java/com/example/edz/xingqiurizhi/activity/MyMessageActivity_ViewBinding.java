/*
 * Attaches MyMessageActivity's back button and list to views found by id, and sets both to null on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup is required,
 * so a missing view or one of the wrong type throws at binding time.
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

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // The decor view holds the whole window, so it must have been filled by setContentView before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    target.a_MyMessage_IBack = Utils.findRequiredViewAsType(source, R.id.a_MyMessage_IBack, "field 'a_MyMessage_IBack'", ImageView.class);
    target.a_MyMessage_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_MyMessage_RRecyclerView, "field 'a_MyMessage_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_MyMessage_IBack = null;
    target.a_MyMessage_RRecyclerView = null;
  }
}
