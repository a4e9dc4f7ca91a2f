/*
 * Fills and clears the name, time and amount views of an earnings row for
 * AQueryEarningsAdapter.ViewHolder. The constructor looks up each view by id in source, and unbind
 * nulls them along with the target. ButterKnife.bind finds this class by the holder's binary name
 * plus "_ViewBinding".
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class AQueryEarningsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind, which allows unbind only once.
   */
  private AQueryEarningsAdapter.ViewHolder target;

  @UiThread
  public AQueryEarningsAdapter$ViewHolder_ViewBinding(AQueryEarningsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class, naming the quoted field.
    target.i_QueryEarinings_TName = Utils.findRequiredViewAsType(source, R.id.i_QueryEarinings_TName, "field 'i_QueryEarinings_TName'", TextView.class);
    target.i_QueryEarinings_TTime = Utils.findRequiredViewAsType(source, R.id.i_QueryEarinings_TTime, "field 'i_QueryEarinings_TTime'", TextView.class);
    target.i_QueryEarinings_TMoney = Utils.findRequiredViewAsType(source, R.id.i_QueryEarinings_TMoney, "field 'i_QueryEarinings_TMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AQueryEarningsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.i_QueryEarinings_TName = null;
    target.i_QueryEarinings_TTime = null;
    target.i_QueryEarinings_TMoney = null;
  }
}
