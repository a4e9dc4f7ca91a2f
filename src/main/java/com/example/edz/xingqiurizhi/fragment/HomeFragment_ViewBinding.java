/*
 * Connects HomeFragment's @BindView fields to the views in its inflated layout and releases them
 * again. The constructor runs from ButterKnife.bind and looks up each required view by id with its
 * expected type. unbind nulls the same fields and drops the target, so it can succeed only once.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.f_home_RTop = Utils.findRequiredViewAsType(source, R.id.f_home_RTop, "field 'f_home_RTop'", AutoRelativeLayout.class);
    target.f_home_RSerach = Utils.findRequiredViewAsType(source, R.id.f_home_RSerach, "field 'f_home_RSerach'", AutoRelativeLayout.class);
    target.f_home_IMessage = Utils.findRequiredViewAsType(source, R.id.f_home_IMessage, "field 'f_home_IMessage'", ImageView.class);
    target.f_home_BBanner = Utils.findRequiredViewAsType(source, R.id.f_home_BBanner, "field 'f_home_BBanner'", Banner.class);
    target.main_pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_view, "field 'main_pull_refresh_view'", SmartRefreshLayout.class);
    target.f_home_SMyScrllView = Utils.findRequiredViewAsType(source, R.id.f_home_SMyScrllView, "field 'f_home_SMyScrllView'", MyScrollView.class);
    target.f_home_LListView = Utils.findRequiredViewAsType(source, R.id.f_home_LListView, "field 'f_home_LListView'", RecyclerView.class);
    target.f_home_GChose = Utils.findRequiredViewAsType(source, R.id.f_home_GChose, "field 'f_home_GChose'", GridView.class);
    target.f_home_RInterest = Utils.findRequiredViewAsType(source, R.id.f_home_RInterest, "field 'f_home_RInterest'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call is caught by the check
    // above.
    this.target = null;

    target.f_home_RTop = null;
    target.f_home_RSerach = null;
    target.f_home_IMessage = null;
    target.f_home_BBanner = null;
    target.main_pull_refresh_view = null;
    target.f_home_SMyScrllView = null;
    target.f_home_LListView = null;
    target.f_home_GChose = null;
    target.f_home_RInterest = null;
  }
}
