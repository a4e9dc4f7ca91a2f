/*
 * Connects an ACreatOrderAdapter.ViewHolder to the four views of its row and later releases them.
 * ButterKnife.bind in the holder's constructor creates this binding, and the constructor stores
 * each view, looked up by id in the row, in the matching holder field. unbind() sets the same
 * fields back to null and can run only once per binding.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class ACreatOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ACreatOrderAdapter.ViewHolder target;

  @UiThread
  public ACreatOrderAdapter$ViewHolder_ViewBinding(ACreatOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not of the requested
    // type, so a layout mismatch fails as soon as the holder is built.
    target.i_a_creatorder_IImg = Utils.findRequiredViewAsType(source, R.id.i_a_creatorder_IImg, "field 'i_a_creatorder_IImg'", ImageView.class);
    target.i_a_creatorder_TPrice = Utils.findRequiredViewAsType(source, R.id.i_a_creatorder_TPrice, "field 'i_a_creatorder_TPrice'", TextView.class);
    target.i_a_creatorder_TTittle = Utils.findRequiredViewAsType(source, R.id.i_a_creatorder_TTittle, "field 'i_a_creatorder_TTittle'", TextView.class);
    target.i_a_creatorder_TNumber = Utils.findRequiredViewAsType(source, R.id.i_a_creatorder_TNumber, "field 'i_a_creatorder_TNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACreatOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_a_creatorder_IImg = null;
    target.i_a_creatorder_TPrice = null;
    target.i_a_creatorder_TTittle = null;
    target.i_a_creatorder_TNumber = null;
  }
}
