/*
 * Butter Knife view binding for MemberFragment. The constructor finds 19 views by id in the root
 * view and assigns them to the fragment's fields, and unbind() nulls the same 19 fields once. The
 * bound views include a SwipeRefreshLayout, the custom MyScrollView and a RecyclerView, beside
 * image and text views.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), which uses that null to detect a repeated
   * unbind.
   */
  private MemberFragment target;

  /**
   * Runs on the UI thread. Each lookup throws if its id is absent from source or the view has the
   * wrong class, and the quoted string names the field in that error.
   */
  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    target.f_MemberNew_SRefresh = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_SRefresh, "field 'f_MemberNew_SRefresh'", SwipeRefreshLayout.class);
    // MyScrollView is a class from this app's controlview package, so the layout must declare that
    // exact class for this cast to succeed.
    target.f_MemberNewSMyScrllView = Utils.findRequiredViewAsType(source, R.id.f_MemberNewSMyScrllView, "field 'f_MemberNewSMyScrllView'", MyScrollView.class);
    target.f_MemberNew_RTop = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_RTop, "field 'f_MemberNew_RTop'", AutoRelativeLayout.class);
    target.f_MemberNew_TTittle = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_TTittle, "field 'f_MemberNew_TTittle'", TextView.class);
    target.f_MemberNew_RTopCard = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_RTopCard, "field 'f_MemberNew_RTopCard'", AutoRelativeLayout.class);
    target.f_member_SUserImg = Utils.findRequiredViewAsType(source, R.id.f_member_SUserImg, "field 'f_member_SUserImg'", ImageView.class);
    target.f_member_TUserName = Utils.findRequiredViewAsType(source, R.id.f_member_TUserName, "field 'f_member_TUserName'", TextView.class);
    // The class argument, not the field name, decides the cast. f_member_TUserVipState and
    // f_member_RUpgrade are bound as ImageView, so the layout must use image views for them.
    target.f_member_TUserVipState = Utils.findRequiredViewAsType(source, R.id.f_member_TUserVipState, "field 'f_member_TUserVipState'", ImageView.class);
    target.f_member_TEquityNumber = Utils.findRequiredViewAsType(source, R.id.f_member_TEquityNumber, "field 'f_member_TEquityNumber'", TextView.class);
    target.f_member_ICheckJurisdiction = Utils.findRequiredViewAsType(source, R.id.f_member_ICheckJurisdiction, "field 'f_member_ICheckJurisdiction'", ImageView.class);
    target.f_member_INowLeve1 = Utils.findRequiredViewAsType(source, R.id.f_member_INowLeve1, "field 'f_member_INowLeve1'", ImageView.class);
    target.f_member_INowLeve2 = Utils.findRequiredViewAsType(source, R.id.f_member_INowLeve2, "field 'f_member_INowLeve2'", ImageView.class);
    target.f_member_INowLeve3 = Utils.findRequiredViewAsType(source, R.id.f_member_INowLeve3, "field 'f_member_INowLeve3'", ImageView.class);
    target.f_MemberNew_IProgress = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_IProgress, "field 'f_MemberNew_IProgress'", ImageView.class);
    target.f_member_RUpgrade = Utils.findRequiredViewAsType(source, R.id.f_member_RUpgrade, "field 'f_member_RUpgrade'", ImageView.class);
    target.f_MemberNew_IClickLevel1 = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_IClickLevel1, "field 'f_MemberNew_IClickLevel1'", ImageView.class);
    target.f_MemberNew_IClickLevel2 = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_IClickLevel2, "field 'f_MemberNew_IClickLevel2'", ImageView.class);
    target.f_MemberNew_IClickLevel3 = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_IClickLevel3, "field 'f_MemberNew_IClickLevel3'", ImageView.class);
    target.f_MemberNew_RRecycler = Utils.findRequiredViewAsType(source, R.id.f_MemberNew_RRecycler, "field 'f_MemberNew_RRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the stored target before clearing fields, so a second call throws "Bindings already
    // cleared." rather than running again.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One line for each field bound in the constructor. Adding a binding above without adding it
    // here would leave that view referenced after unbinding.
    target.f_MemberNew_SRefresh = null;
    target.f_MemberNewSMyScrllView = null;
    target.f_MemberNew_RTop = null;
    target.f_MemberNew_TTittle = null;
    target.f_MemberNew_RTopCard = null;
    target.f_member_SUserImg = null;
    target.f_member_TUserName = null;
    target.f_member_TUserVipState = null;
    target.f_member_TEquityNumber = null;
    target.f_member_ICheckJurisdiction = null;
    target.f_member_INowLeve1 = null;
    target.f_member_INowLeve2 = null;
    target.f_member_INowLeve3 = null;
    target.f_MemberNew_IProgress = null;
    target.f_member_RUpgrade = null;
    target.f_MemberNew_IClickLevel1 = null;
    target.f_MemberNew_IClickLevel2 = null;
    target.f_MemberNew_IClickLevel3 = null;
    target.f_MemberNew_RRecycler = null;
  }
}
