/*
 * Butter Knife view binding for MeFragment. The constructor looks up 27 views by resource id
 * inside the given root view and stores each one in the fragment's matching field, cast to the
 * class passed in. unbind() later sets those same 27 fields back to null. The constructor must run
 * first, and unbind() may run only once for each binding.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It stays set until unbind(), and a null value here
   * means the bindings were already cleared.
   */
  private MeFragment target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception if the id is missing from the
   * source view or the view is not of the requested class. The quoted description, such as "field
   * 'f_my_IRealTag'", names the field in that error message.
   */
  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    // Kept so unbind() can reach the same fragment and clear its fields.
    this.target = target;

    // The class argument on each line must match the widget type declared in the layout. Changing
    // the layout element, for example from ImageView to TextView, means changing the class here
    // and the field type in MeFragment.
    target.f_my_IRealTag = Utils.findRequiredViewAsType(source, R.id.f_my_IRealTag, "field 'f_my_IRealTag'", ImageView.class);
    target.f_my_TUserName = Utils.findRequiredViewAsType(source, R.id.f_my_TUserName, "field 'f_my_TUserName'", TextView.class);
    target.f_my_IGamewithdawl = Utils.findRequiredViewAsType(source, R.id.f_my_IGamewithdawl, "field 'f_my_IGamewithdawl'", ImageView.class);
    target.f_my_SUserImg = Utils.findRequiredViewAsType(source, R.id.f_my_SUserImg, "field 'f_my_SUserImg'", ImageView.class);
    target.f_my_TUserPhone = Utils.findRequiredViewAsType(source, R.id.f_my_TUserPhone, "field 'f_my_TUserPhone'", TextView.class);
    target.f_my_IVipTag = Utils.findRequiredViewAsType(source, R.id.f_my_IVipTag, "field 'f_my_IVipTag'", ImageView.class);
    target.f_my_IShopCar = Utils.findRequiredViewAsType(source, R.id.f_my_IShopCar, "field 'f_my_IShopCar'", ImageView.class);
    target.f_my_ISeeting = Utils.findRequiredViewAsType(source, R.id.f_my_ISeeting, "field 'f_my_ISeeting'", ImageView.class);
    target.f_my_IRefresh = Utils.findRequiredViewAsType(source, R.id.f_my_IRefresh, "field 'f_my_IRefresh'", ImageView.class);
    target.f_my_TShopGet = Utils.findRequiredViewAsType(source, R.id.f_my_TShopGet, "field 'f_my_TShopGet'", TextView.class);
    target.f_my_TBalance = Utils.findRequiredViewAsType(source, R.id.f_my_TBalance, "field 'f_my_TBalance'", TextView.class);
    // The layout containers are bound as AutoRelativeLayout or AutoLinearLayout, not plain Android
    // layouts, so the layout file must use those exact classes.
    target.f_my_RXingMoneyNumber = Utils.findRequiredViewAsType(source, R.id.f_my_RXingMoneyNumber, "field 'f_my_RXingMoneyNumber'", AutoRelativeLayout.class);
    target.f_my_TXingMoneyNumber = Utils.findRequiredViewAsType(source, R.id.f_my_TXingMoneyNumber, "field 'f_my_TXingMoneyNumber'", TextView.class);
    target.f_my_RRealName = Utils.findRequiredViewAsType(source, R.id.f_my_RRealName, "field 'f_my_RRealName'", AutoRelativeLayout.class);
    target.f_my_IRealNameGo = Utils.findRequiredViewAsType(source, R.id.f_my_IRealNameGo, "field 'f_my_IRealNameGo'", ImageView.class);
    target.f_my_RRealNameMoney = Utils.findRequiredViewAsType(source, R.id.f_my_RRealNameMoney, "field 'f_my_RRealNameMoney'", AutoLinearLayout.class);
    target.f_my_TProfitMoney = Utils.findRequiredViewAsType(source, R.id.f_my_TProfitMoney, "field 'f_my_TProfitMoney'", TextView.class);
    target.f_my_TBalanceMoney = Utils.findRequiredViewAsType(source, R.id.f_my_TBalanceMoney, "field 'f_my_TBalanceMoney'", TextView.class);
    target.f_my_TTodayProfitMoneyTxt = Utils.findRequiredViewAsType(source, R.id.f_my_TTodayProfitMoneyTxt, "field 'f_my_TTodayProfitMoneyTxt'", TextView.class);
    target.f_my_RCoupon = Utils.findRequiredViewAsType(source, R.id.f_my_RCoupon, "field 'f_my_RCoupon'", AutoRelativeLayout.class);
    target.f_my_RCollectionNumber = Utils.findRequiredViewAsType(source, R.id.f_my_RCollectionNumber, "field 'f_my_RCollectionNumber'", AutoRelativeLayout.class);
    target.f_my_ROrderAll = Utils.findRequiredViewAsType(source, R.id.f_my_ROrderAll, "field 'f_my_ROrderAll'", AutoRelativeLayout.class);
    // The only field with the f_me_ prefix. It is bound as a Banner widget from the imported
    // banner library.
    target.f_me_BBanner = Utils.findRequiredViewAsType(source, R.id.f_me_BBanner, "field 'f_me_BBanner'", Banner.class);
    target.f_my_RBox1 = Utils.findRequiredViewAsType(source, R.id.f_my_RBox1, "field 'f_my_RBox1'", AutoRelativeLayout.class);
    target.f_my_RXingSchool = Utils.findRequiredViewAsType(source, R.id.f_my_RXingSchool, "field 'f_my_RXingSchool'", AutoRelativeLayout.class);
    target.f_my_RXingClassRoom = Utils.findRequiredViewAsType(source, R.id.f_my_RXingClassRoom, "field 'f_my_RXingClassRoom'", AutoRelativeLayout.class);
    target.f_my_RShopDetail = Utils.findRequiredViewAsType(source, R.id.f_my_RShopDetail, "field 'f_my_RShopDetail'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and then nulls the field before clearing the views. A second
    // call therefore finds null and throws IllegalStateException instead of clearing twice.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the fragment no longer holds views from
    // a destroyed hierarchy. Any field added to the constructor needs a matching line here.
    target.f_my_IRealTag = null;
    target.f_my_TUserName = null;
    target.f_my_IGamewithdawl = null;
    target.f_my_SUserImg = null;
    target.f_my_TUserPhone = null;
    target.f_my_IVipTag = null;
    target.f_my_IShopCar = null;
    target.f_my_ISeeting = null;
    target.f_my_IRefresh = null;
    target.f_my_TShopGet = null;
    target.f_my_TBalance = null;
    target.f_my_RXingMoneyNumber = null;
    target.f_my_TXingMoneyNumber = null;
    target.f_my_RRealName = null;
    target.f_my_IRealNameGo = null;
    target.f_my_RRealNameMoney = null;
    target.f_my_TProfitMoney = null;
    target.f_my_TBalanceMoney = null;
    target.f_my_TTodayProfitMoneyTxt = null;
    target.f_my_RCoupon = null;
    target.f_my_RCollectionNumber = null;
    target.f_my_ROrderAll = null;
    target.f_me_BBanner = null;
    target.f_my_RBox1 = null;
    target.f_my_RXingSchool = null;
    target.f_my_RXingClassRoom = null;
    target.f_my_RShopDetail = null;
  }
}
