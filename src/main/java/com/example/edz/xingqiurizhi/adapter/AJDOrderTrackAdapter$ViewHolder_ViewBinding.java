/*
 * Connects an AJDOrderTrackAdapter.ViewHolder to the two text views of a tracking row and releases
 * them on unbind(). ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class AJDOrderTrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AJDOrderTrackAdapter.ViewHolder target;

  @UiThread
  public AJDOrderTrackAdapter$ViewHolder_ViewBinding(AJDOrderTrackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the row or the view is not a TextView.
    target.item_a_JDOrderTrack_TTittle = Utils.findRequiredViewAsType(source, R.id.item_a_JDOrderTrack_TTittle, "field 'item_a_JDOrderTrack_TTittle'", TextView.class);
    target.item_a_JDOrderTrack_TTime = Utils.findRequiredViewAsType(source, R.id.item_a_JDOrderTrack_TTime, "field 'item_a_JDOrderTrack_TTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AJDOrderTrackAdapter.ViewHolder target = this.target;
    // Once target is cleared, any further unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_a_JDOrderTrack_TTittle = null;
    target.item_a_JDOrderTrack_TTime = null;
  }
}
