/*
 * Binds the back icon, RecyclerView and SpringView of XingMoentSubsidiaryActivity to its fields,
 * and clears them on unbind. The window-based constructor needs the activity's layout to be set
 * already, since it searches the decor view.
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

public class XingMoentSubsidiaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which makes any second unbind throw.
   */
  private XingMoentSubsidiaryActivity target;

  @UiThread
  public XingMoentSubsidiaryActivity_ViewBinding(XingMoentSubsidiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingMoentSubsidiaryActivity_ViewBinding(XingMoentSubsidiaryActivity target, View source) {
    this.target = target;

    target.a_xingmoneySubsidiary_IBack = Utils.findRequiredViewAsType(source, R.id.a_xingmoneySubsidiary_IBack, "field 'a_xingmoneySubsidiary_IBack'", ImageView.class);
    target.a_xingmoneySubsidiary_recycler1 = Utils.findRequiredViewAsType(source, R.id.a_xingmoneySubsidiary_recycler1, "field 'a_xingmoneySubsidiary_recycler1'", RecyclerView.class);
    // The view under this id must be a SpringView from the springview library for the cast to
    // succeed.
    target.a_xingmoneySubsidiary_SpringView = Utils.findRequiredViewAsType(source, R.id.a_xingmoneySubsidiary_SpringView, "field 'a_xingmoneySubsidiary_SpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingMoentSubsidiaryActivity target = this.target;
    // Guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same three fields the constructor filled, so the activity no longer holds those
    // widgets.
    target.a_xingmoneySubsidiary_IBack = null;
    target.a_xingmoneySubsidiary_recycler1 = null;
    target.a_xingmoneySubsidiary_SpringView = null;
  }
}
