/*
 * Connects a ShopFragment to its inflated layout. The constructor looks up twelve views by id and
 * stores them in the fragment's fields: the profile image and name, the coin and balance labels,
 * the action icons, the pull-to-refresh container and the item grid. unbind clears those fields
 * and the stored target.
 */
package com.example.edz.xingqiurizhi.fragment;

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

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the stated type,
    // and names the field in the error. Once the constructor returns, all twelve fields are set.
    target.f_shop_SUserImg = Utils.findRequiredViewAsType(source, R.id.f_shop_SUserImg, "field 'f_shop_SUserImg'", ImageView.class);
    target.f_shop_TNIckName = Utils.findRequiredViewAsType(source, R.id.f_shop_TNIckName, "field 'f_shop_TNIckName'", TextView.class);
    target.f_shop_IAppMoneyGet = Utils.findRequiredViewAsType(source, R.id.f_shop_IAppMoneyGet, "field 'f_shop_IAppMoneyGet'", ImageView.class);
    target.f_shop_IRule = Utils.findRequiredViewAsType(source, R.id.f_shop_IRule, "field 'f_shop_IRule'", ImageView.class);
    target.f_shop_TAppMoney = Utils.findRequiredViewAsType(source, R.id.f_shop_TAppMoney, "field 'f_shop_TAppMoney'", TextView.class);
    target.f_shop_TAppMoneyNow = Utils.findRequiredViewAsType(source, R.id.f_shop_TAppMoneyNow, "field 'f_shop_TAppMoneyNow'", TextView.class);
    target.f_shop_TBalance = Utils.findRequiredViewAsType(source, R.id.f_shop_TBalance, "field 'f_shop_TBalance'", TextView.class);
    target.f_shop_IDowry = Utils.findRequiredViewAsType(source, R.id.f_shop_IDowry, "field 'f_shop_IDowry'", ImageView.class);
    target.f_shop_IRecharge = Utils.findRequiredViewAsType(source, R.id.f_shop_IRecharge, "field 'f_shop_IRecharge'", ImageView.class);
    target.f_shop_IWithdrawal = Utils.findRequiredViewAsType(source, R.id.f_shop_IWithdrawal, "field 'f_shop_IWithdrawal'", ImageView.class);
    target.f_shop_SSpringView = Utils.findRequiredViewAsType(source, R.id.f_shop_SSpringView, "field 'f_shop_SSpringView'", SpringView.class);
    target.f_shop_LListView = Utils.findRequiredViewAsType(source, R.id.f_shop_LListView, "field 'f_shop_LListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in ShopFragment that runs after this point, such as a late network callback, finds
    // these view fields null.
    target.f_shop_SUserImg = null;
    target.f_shop_TNIckName = null;
    target.f_shop_IAppMoneyGet = null;
    target.f_shop_IRule = null;
    target.f_shop_TAppMoney = null;
    target.f_shop_TAppMoneyNow = null;
    target.f_shop_TBalance = null;
    target.f_shop_IDowry = null;
    target.f_shop_IRecharge = null;
    target.f_shop_IWithdrawal = null;
    target.f_shop_SSpringView = null;
    target.f_shop_LListView = null;
  }
}
