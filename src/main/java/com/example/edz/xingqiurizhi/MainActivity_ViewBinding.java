/*
 * Looks up every view field that MainActivity uses and stores it on the activity, then clears
 * those fields again in unbind. The views are a bottom bar of five tab groups (Home, Xing, Share,
 * HuiYuan, Me), each made of a container, an icon and a title, plus a pager and a side panel
 * inside a drawer. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * throws if the id is absent or the view has another type. So all twenty-two views must exist in
 * the layout before binding, and binding must happen after the content view is set. The binding
 * can be undone only once, because a second unbind call throws.
 */
package com.example.edz.xingqiurizhi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards; unbind uses this null as the sign that
   * the bindings were already cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every view in the inflated content is
    // reachable; the activity must already have called setContentView, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the lookup fails. The
    // bottom bar follows in five groups of three: container layout, selection icon and title text.
    target.a_main_BottomHome = Utils.findRequiredViewAsType(source, R.id.a_main_BottomHome, "field 'a_main_BottomHome'", AutoRelativeLayout.class);
    target.a_main_Bottom_IHomeSelect = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_IHomeSelect, "field 'a_main_Bottom_IHomeSelect'", ImageView.class);
    target.a_main_Bottom_THomeTittle = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_THomeTittle, "field 'a_main_Bottom_THomeTittle'", TextView.class);
    target.a_main_BottomXing = Utils.findRequiredViewAsType(source, R.id.a_main_BottomXing, "field 'a_main_BottomXing'", AutoRelativeLayout.class);
    target.a_main_Bottom_IXingSelect = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_IXingSelect, "field 'a_main_Bottom_IXingSelect'", ImageView.class);
    target.a_main_Bottom_TXingTittle = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_TXingTittle, "field 'a_main_Bottom_TXingTittle'", TextView.class);
    target.a_main_BottomShare = Utils.findRequiredViewAsType(source, R.id.a_main_BottomShare, "field 'a_main_BottomShare'", AutoRelativeLayout.class);
    target.a_main_Bottom_IShareSelect = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_IShareSelect, "field 'a_main_Bottom_IShareSelect'", ImageView.class);
    target.a_main_Bottom_TShareTittle = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_TShareTittle, "field 'a_main_Bottom_TShareTittle'", TextView.class);
    target.a_main_BottomHuiYuan = Utils.findRequiredViewAsType(source, R.id.a_main_BottomHuiYuan, "field 'a_main_BottomHuiYuan'", AutoRelativeLayout.class);
    target.a_main_Bottom_IHuiYuanSelect = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_IHuiYuanSelect, "field 'a_main_Bottom_IHuiYuanSelect'", ImageView.class);
    target.a_main_Bottom_THuiYuanTittle = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_THuiYuanTittle, "field 'a_main_Bottom_THuiYuanTittle'", TextView.class);
    target.a_main_BottomMe = Utils.findRequiredViewAsType(source, R.id.a_main_BottomMe, "field 'a_main_BottomMe'", AutoRelativeLayout.class);
    target.a_main_Bottom_IMeSelect = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_IMeSelect, "field 'a_main_Bottom_IMeSelect'", ImageView.class);
    target.a_main_Bottom_TMeTittle = Utils.findRequiredViewAsType(source, R.id.a_main_Bottom_TMeTittle, "field 'a_main_Bottom_TMeTittle'", TextView.class);
    // The pager is bound with the project's own ViewPageNoScroll type, so the layout must declare
    // that exact class under this id.
    target.a_Mian_VPage = Utils.findRequiredViewAsType(source, R.id.a_Mian_VPage, "field 'a_Mian_VPage'", ViewPageNoScroll.class);
    // Side-panel views: the panel layout, a select-all checkbox, the drawer that hosts it, two
    // icon buttons and a list.
    target.a_main_side_Layout = Utils.findRequiredViewAsType(source, R.id.a_main_side_Layout, "field 'a_main_side_Layout'", AutoRelativeLayout.class);
    target.a_main_side_TAll = Utils.findRequiredViewAsType(source, R.id.a_main_side_TAll, "field 'a_main_side_TAll'", CheckBox.class);
    target.activity_main_MyDrawerLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_MyDrawerLayout, "field 'activity_main_MyDrawerLayout'", DrawerLayout.class);
    target.a_main_side_ITrue = Utils.findRequiredViewAsType(source, R.id.a_main_side_ITrue, "field 'a_main_side_ITrue'", ImageView.class);
    target.a_main_side_IClear = Utils.findRequiredViewAsType(source, R.id.a_main_side_IClear, "field 'a_main_side_IClear'", ImageView.class);
    target.a_main_side_RRecycler = Utils.findRequiredViewAsType(source, R.id.a_main_side_RRecycler, "field 'a_main_side_RRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the views can still be
    // nulled after this.target is set to null.
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing and hide a
    // lifecycle mistake.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing from the old
    // view tree stays reachable through the activity after unbind.
    target.a_main_BottomHome = null;
    target.a_main_Bottom_IHomeSelect = null;
    target.a_main_Bottom_THomeTittle = null;
    target.a_main_BottomXing = null;
    target.a_main_Bottom_IXingSelect = null;
    target.a_main_Bottom_TXingTittle = null;
    target.a_main_BottomShare = null;
    target.a_main_Bottom_IShareSelect = null;
    target.a_main_Bottom_TShareTittle = null;
    target.a_main_BottomHuiYuan = null;
    target.a_main_Bottom_IHuiYuanSelect = null;
    target.a_main_Bottom_THuiYuanTittle = null;
    target.a_main_BottomMe = null;
    target.a_main_Bottom_IMeSelect = null;
    target.a_main_Bottom_TMeTittle = null;
    target.a_Mian_VPage = null;
    target.a_main_side_Layout = null;
    target.a_main_side_TAll = null;
    target.activity_main_MyDrawerLayout = null;
    target.a_main_side_ITrue = null;
    target.a_main_side_IClear = null;
    target.a_main_side_RRecycler = null;
  }
}
