/*
 * Connects SearchEndNewActivity's ten annotated view fields to views in its layout, and clears
 * them again. The constructor finds each id under the given root, checks its type and stores the
 * view in the activity field; findRequiredViewAsType throws if a view is missing or has another
 * type. unbind nulls the fields so the views are no longer held, and it can run only once.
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

public class SearchEndNewActivity_ViewBinding implements Unbinder {
  private SearchEndNewActivity target;

  @UiThread
  public SearchEndNewActivity_ViewBinding(SearchEndNewActivity target) {
    // With no root given, the whole window's decor view is searched, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEndNewActivity_ViewBinding(SearchEndNewActivity target, View source) {
    this.target = target;

    target.a_SerchEndNew_IBack = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_IBack, "field 'a_SerchEndNew_IBack'", ImageView.class);
    target.a_SerchEndNew_TTittle = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_TTittle, "field 'a_SerchEndNew_TTittle'", TextView.class);
    target.a_SerchEndNew_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_SSpringView, "field 'a_SerchEndNew_SSpringView'", SpringView.class);
    target.a_SerchEndNew_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_RRecyclerView, "field 'a_SerchEndNew_RRecyclerView'", RecyclerView.class);
    target.a_SerchEndNew_RMoney = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_RMoney, "field 'a_SerchEndNew_RMoney'", AutoRelativeLayout.class);
    target.a_SerchEndNew_TMoney = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_TMoney, "field 'a_SerchEndNew_TMoney'", TextView.class);
    target.a_SerchEndNew_RSales = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_RSales, "field 'a_SerchEndNew_RSales'", AutoRelativeLayout.class);
    target.a_SerchEndNew_TSales = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_TSales, "field 'a_SerchEndNew_TSales'", TextView.class);
    target.a_SerchEndNew_RCurrency = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_RCurrency, "field 'a_SerchEndNew_RCurrency'", AutoRelativeLayout.class);
    target.a_SerchEndNew_TCurrency = Utils.findRequiredViewAsType(source, R.id.a_SerchEndNew_TCurrency, "field 'a_SerchEndNew_TCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEndNewActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_SerchEndNew_IBack = null;
    target.a_SerchEndNew_TTittle = null;
    target.a_SerchEndNew_SSpringView = null;
    target.a_SerchEndNew_RRecyclerView = null;
    target.a_SerchEndNew_RMoney = null;
    target.a_SerchEndNew_TMoney = null;
    target.a_SerchEndNew_RSales = null;
    target.a_SerchEndNew_TSales = null;
    target.a_SerchEndNew_RCurrency = null;
    target.a_SerchEndNew_TCurrency = null;
  }
}
