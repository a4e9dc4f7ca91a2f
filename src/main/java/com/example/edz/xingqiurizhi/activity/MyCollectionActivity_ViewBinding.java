/*
 * Attaches MyCollectionActivity's three view fields to views found by id, and clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup is required, so a missing view or one of
 * the wrong type fails at once with an exception.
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
import com.liaoinstan.springview.widget.SpringView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The decor view is the root of the whole window, so binding works only after setContentView
    // has filled it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.a_MyCollection_IBack = Utils.findRequiredViewAsType(source, R.id.a_MyCollection_IBack, "field 'a_MyCollection_IBack'", ImageView.class);
    target.a_MyCollection_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_MyCollection_SSpringView, "field 'a_MyCollection_SSpringView'", SpringView.class);
    target.a_MyCollection_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_MyCollection_RRecyclerView, "field 'a_MyCollection_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding no longer holds on to
    // the activity.
    this.target = null;

    target.a_MyCollection_IBack = null;
    target.a_MyCollection_SSpringView = null;
    target.a_MyCollection_RRecyclerView = null;
  }
}
