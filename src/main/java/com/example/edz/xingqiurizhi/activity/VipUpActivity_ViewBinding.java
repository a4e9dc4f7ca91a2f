/*
 * Connects the thirteen view fields of VipUpActivity to views in a layout and releases them again.
 * Each field is looked up by id under the source view with a required-type lookup. That lookup
 * throws when an id is absent or the view has a different class, so the layout must hold all
 * thirteen. unbind clears the stored target and then every field, and it may be called only once.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VipUpActivity_ViewBinding implements Unbinder {
  private VipUpActivity target;

  @UiThread
  public VipUpActivity_ViewBinding(VipUpActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView, as
    // VipUpActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUpActivity_ViewBinding(VipUpActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when this id is missing or
    // has another type.
    target.a_VipUp_IBack = Utils.findRequiredViewAsType(source, R.id.a_VipUp_IBack, "field 'a_VipUp_IBack'", ImageView.class);
    target.zhifubao_ll = Utils.findRequiredViewAsType(source, R.id.zhifubao_ll, "field 'zhifubao_ll'", AutoRelativeLayout.class);
    target.weixin_ll = Utils.findRequiredViewAsType(source, R.id.weixin_ll, "field 'weixin_ll'", AutoRelativeLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.ll_lev2 = Utils.findRequiredViewAsType(source, R.id.ll_lev2, "field 'll_lev2'", AutoLinearLayout.class);
    target.ll_lev3 = Utils.findRequiredViewAsType(source, R.id.ll_lev3, "field 'll_lev3'", AutoLinearLayout.class);
    target.zhifubao_choose = Utils.findRequiredViewAsType(source, R.id.zhifubao_choose, "field 'zhifubao_choose'", ImageView.class);
    target.weixin_choose = Utils.findRequiredViewAsType(source, R.id.weixin_choose, "field 'weixin_choose'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv_select_lev2 = Utils.findRequiredViewAsType(source, R.id.iv_select_lev2, "field 'iv_select_lev2'", ImageView.class);
    target.iv_select_lev3 = Utils.findRequiredViewAsType(source, R.id.iv_select_lev3, "field 'iv_select_lev3'", ImageView.class);
    target.tv_lev2_money = Utils.findRequiredViewAsType(source, R.id.tv_lev2_money, "field 'tv_lev2_money'", TextView.class);
    target.tv_lev3_money = Utils.findRequiredViewAsType(source, R.id.tv_lev3_money, "field 'tv_lev3_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUpActivity target = this.target;
    // target is nulled just below, so any second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the old view tree be collected while the activity object
    // lives on.
    target.a_VipUp_IBack = null;
    target.zhifubao_ll = null;
    target.weixin_ll = null;
    target.submit = null;
    target.ll_lev2 = null;
    target.ll_lev3 = null;
    target.zhifubao_choose = null;
    target.weixin_choose = null;
    target.iv = null;
    target.iv_select_lev2 = null;
    target.iv_select_lev3 = null;
    target.tv_lev2_money = null;
    target.tv_lev3_money = null;
  }
}
