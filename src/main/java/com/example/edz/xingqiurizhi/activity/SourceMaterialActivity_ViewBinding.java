/*
 * Binds SourceMaterialActivity's back button, SpringView and RecyclerView into its fields, and
 * clears them on unbind. The one-argument constructor searches the window decor view, so
 * setContentView must already have run.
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

public class SourceMaterialActivity_ViewBinding implements Unbinder {
  private SourceMaterialActivity target;

  @UiThread
  public SourceMaterialActivity_ViewBinding(SourceMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceMaterialActivity_ViewBinding(SourceMaterialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type.
    target.a_SourceMaterial_IBack = Utils.findRequiredViewAsType(source, R.id.a_SourceMaterial_IBack, "field 'a_SourceMaterial_IBack'", ImageView.class);
    target.a_SourceMaterial_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_SourceMaterial_SSpringView, "field 'a_SourceMaterial_SSpringView'", SpringView.class);
    target.a_SourceMaterial_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_SourceMaterial_RRecyclerView, "field 'a_SourceMaterial_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves no view reachable through the activity.
    target.a_SourceMaterial_IBack = null;
    target.a_SourceMaterial_SSpringView = null;
    target.a_SourceMaterial_RRecyclerView = null;
  }
}
