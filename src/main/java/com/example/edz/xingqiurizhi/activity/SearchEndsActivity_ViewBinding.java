/*
 * Connects the @BindView fields of SearchEndsActivity to the views with matching ids, and releases
 * them later. The one-argument constructor searches the activity window's decor view, the
 * two-argument one searches any given root and fills every field, and unbind sets the same fields
 * back to null.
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
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchEndsActivity_ViewBinding implements Unbinder {
  private SearchEndsActivity target;

  @UiThread
  public SearchEndsActivity_ViewBinding(SearchEndsActivity target) {
    // The views must already be in the window, so this runs only after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEndsActivity_ViewBinding(SearchEndsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails, with the quoted field
    // description in the message.
    target.a_SerchEnd_IBack = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_IBack, "field 'a_SerchEnd_IBack'", ImageView.class);
    target.a_SerchEnd_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_RRecyclerView, "field 'a_SerchEnd_RRecyclerView'", RecyclerView.class);
    target.a_SerchEnd_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_SSpringView, "field 'a_SerchEnd_SSpringView'", SpringView.class);
    target.a_SerchEnd_RMoney = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_RMoney, "field 'a_SerchEnd_RMoney'", AutoRelativeLayout.class);
    target.a_SerchEnd_TMoney = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_TMoney, "field 'a_SerchEnd_TMoney'", TextView.class);
    target.a_SerchEnd_RSales = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_RSales, "field 'a_SerchEnd_RSales'", AutoRelativeLayout.class);
    target.a_SerchEnd_TSales = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_TSales, "field 'a_SerchEnd_TSales'", TextView.class);
    target.a_SerchEnd_RCurrency = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_RCurrency, "field 'a_SerchEnd_RCurrency'", AutoRelativeLayout.class);
    target.a_SerchEnd_TCurrency = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_TCurrency, "field 'a_SerchEnd_TCurrency'", TextView.class);
    target.a_SerchEnd_RTop = Utils.findRequiredViewAsType(source, R.id.a_SerchEnd_RTop, "field 'a_SerchEnd_RTop'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEndsActivity target = this.target;
    // target also marks whether the bindings are live; it is cleared before the fields, so a
    // second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the activity keeps no references to
    // its views afterwards.
    target.a_SerchEnd_IBack = null;
    target.a_SerchEnd_RRecyclerView = null;
    target.a_SerchEnd_SSpringView = null;
    target.a_SerchEnd_RMoney = null;
    target.a_SerchEnd_TMoney = null;
    target.a_SerchEnd_RSales = null;
    target.a_SerchEnd_TSales = null;
    target.a_SerchEnd_RCurrency = null;
    target.a_SerchEnd_TCurrency = null;
    target.a_SerchEnd_RTop = null;
  }
}
