/*
 * Butter Knife binding for XingRuleActivity. It fills the activity's eight view fields from a
 * source view: the back image, three tab rows, three tab indicator images and the pager. unbind
 * sets all of them back to null. The lookups run when the activity calls ButterKnife.bind(this)
 * after setting its layout.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class XingRuleActivity_ViewBinding implements Unbinder {
  private XingRuleActivity target;

  @UiThread
  public XingRuleActivity_ViewBinding(XingRuleActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingRuleActivity_ViewBinding(XingRuleActivity target, View source) {
    this.target = target;

    // If any id is missing from the source, or a view is of another class, the lookup throws. The
    // layout must therefore contain all eight ids with these classes.
    target.a_XingRule_IBack = Utils.findRequiredViewAsType(source, R.id.a_XingRule_IBack, "field 'a_XingRule_IBack'", ImageView.class);
    target.a_XingRule_RTabExplain = Utils.findRequiredViewAsType(source, R.id.a_XingRule_RTabExplain, "field 'a_XingRule_RTabExplain'", AutoRelativeLayout.class);
    target.a_XingRule_ITabExplain = Utils.findRequiredViewAsType(source, R.id.a_XingRule_ITabExplain, "field 'a_XingRule_ITabExplain'", ImageView.class);
    target.a_XingRule_RTabWhy = Utils.findRequiredViewAsType(source, R.id.a_XingRule_RTabWhy, "field 'a_XingRule_RTabWhy'", AutoRelativeLayout.class);
    target.a_XingRule_ITabWhy = Utils.findRequiredViewAsType(source, R.id.a_XingRule_ITabWhy, "field 'a_XingRule_ITabWhy'", ImageView.class);
    target.a_XingRule_RTabDeduction = Utils.findRequiredViewAsType(source, R.id.a_XingRule_RTabDeduction, "field 'a_XingRule_RTabDeduction'", AutoRelativeLayout.class);
    target.a_XingRule_ITabDeduction = Utils.findRequiredViewAsType(source, R.id.a_XingRule_ITabDeduction, "field 'a_XingRule_ITabDeduction'", ImageView.class);
    // The pager in the layout must be a ViewPageNoScroll instance for the cast inside this lookup
    // to succeed.
    target.a_XingRule_VPage = Utils.findRequiredViewAsType(source, R.id.a_XingRule_VPage, "field 'a_XingRule_VPage'", ViewPageNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingRuleActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any use of these fields
    // after unbind hits null.
    target.a_XingRule_IBack = null;
    target.a_XingRule_RTabExplain = null;
    target.a_XingRule_ITabExplain = null;
    target.a_XingRule_RTabWhy = null;
    target.a_XingRule_ITabWhy = null;
    target.a_XingRule_RTabDeduction = null;
    target.a_XingRule_ITabDeduction = null;
    target.a_XingRule_VPage = null;
  }
}
