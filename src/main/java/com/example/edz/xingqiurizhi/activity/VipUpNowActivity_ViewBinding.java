/*
 * Holds the ButterKnife view binding for VipUpNowActivity. The constructor finds each annotated
 * view by id and assigns it straight into the activity's fields, and unbind later clears those
 * fields. ButterKnife.bind in the activity creates it, so the activity's views can be used only
 * after that call.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VipUpNowActivity_ViewBinding implements Unbinder {
  private VipUpNowActivity target;

  @UiThread
  public VipUpNowActivity_ViewBinding(VipUpNowActivity target) {
    // The single-argument form searches the activity's whole decor view, so the layout must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUpNowActivity_ViewBinding(VipUpNowActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing from the
    // layout or the view has a different type. A mismatched layout therefore stops onCreate here
    // instead of leaving a null field.
    target.a_VipUpNow_IBack = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_IBack, "field 'a_VipUpNow_IBack'", ImageView.class);
    target.a_VipUpNow_RSuperVip = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RSuperVip, "field 'a_VipUpNow_RSuperVip'", AutoRelativeLayout.class);
    target.a_VipUpNow_ISuperVipCheck = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_ISuperVipCheck, "field 'a_VipUpNow_ISuperVipCheck'", ImageView.class);
    target.a_VipUpNow_RManageVip = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RManageVip, "field 'a_VipUpNow_RManageVip'", AutoRelativeLayout.class);
    target.a_VipUpNow_IManageVipCheck = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_IManageVipCheck, "field 'a_VipUpNow_IManageVipCheck'", ImageView.class);
    target.a_VipUpNow_RGiftTea = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RGiftTea, "field 'a_VipUpNow_RGiftTea'", AutoRelativeLayout.class);
    target.a_VipUpNow_IGiftTeaCheck = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_IGiftTeaCheck, "field 'a_VipUpNow_IGiftTeaCheck'", ImageView.class);
    target.a_VipUpNow_RGiftFacialMask = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RGiftFacialMask, "field 'a_VipUpNow_RGiftFacialMask'", AutoRelativeLayout.class);
    target.a_VipUpNow_IGiftFacialMaskCheck = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_IGiftFacialMaskCheck, "field 'a_VipUpNow_IGiftFacialMaskCheck'", ImageView.class);
    target.a_VipUpNow_RGiftFaceWater = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RGiftFaceWater, "field 'a_VipUpNow_RGiftFaceWater'", AutoRelativeLayout.class);
    target.a_VipUpNow_IGiftFaceWaterCheck = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_IGiftFaceWaterCheck, "field 'a_VipUpNow_IGiftFaceWaterCheck'", ImageView.class);
    target.a_VipUpNow_RTure = Utils.findRequiredViewAsType(source, R.id.a_VipUpNow_RTure, "field 'a_VipUpNow_RTure'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUpNowActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity even though the fields are reset through the local copy.
    this.target = null;

    // Every bound field is set back to null so the activity no longer points at its view tree
    // after unbinding.
    target.a_VipUpNow_IBack = null;
    target.a_VipUpNow_RSuperVip = null;
    target.a_VipUpNow_ISuperVipCheck = null;
    target.a_VipUpNow_RManageVip = null;
    target.a_VipUpNow_IManageVipCheck = null;
    target.a_VipUpNow_RGiftTea = null;
    target.a_VipUpNow_IGiftTeaCheck = null;
    target.a_VipUpNow_RGiftFacialMask = null;
    target.a_VipUpNow_IGiftFacialMaskCheck = null;
    target.a_VipUpNow_RGiftFaceWater = null;
    target.a_VipUpNow_IGiftFaceWaterCheck = null;
    target.a_VipUpNow_RTure = null;
  }
}
