/*
 * Connects JDOrderTrackActivity's back icon, order id text and tracking RecyclerView to their
 * layout views by id and nulls them on unbind. The one-argument constructor searches the
 * activity's decor view. A second unbind call throws because the target has already been cleared.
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

public class JDOrderTrackActivity_ViewBinding implements Unbinder {
  private JDOrderTrackActivity target;

  @UiThread
  public JDOrderTrackActivity_ViewBinding(JDOrderTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDOrderTrackActivity_ViewBinding(JDOrderTrackActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name appears in
    // the error when it does not.
    target.a_JDOrderTrack_IBack = Utils.findRequiredViewAsType(source, R.id.a_JDOrderTrack_IBack, "field 'a_JDOrderTrack_IBack'", ImageView.class);
    target.a_JDOrderTrack_TOrderID = Utils.findRequiredViewAsType(source, R.id.a_JDOrderTrack_TOrderID, "field 'a_JDOrderTrack_TOrderID'", TextView.class);
    target.a_JDOrderTrack_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_JDOrderTrack_RRecyclerView, "field 'a_JDOrderTrack_RRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDOrderTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_JDOrderTrack_IBack = null;
    target.a_JDOrderTrack_TOrderID = null;
    target.a_JDOrderTrack_RRecyclerView = null;
  }
}
