/*
 * Looks up the coupon row's layout, title, status icon and usage-text views by id in the given
 * root view and stores them in the holder. Unbind sets each field back to null. Binding happens
 * once in the constructor, and unbind may be called only once.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ACouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ACouponAdapter.ViewHolder target;

    @UiThread
    public ACouponAdapter$ViewHolder_ViewBinding(ACouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw, with the quoted field name in
        // the error.
        target.i_Coupon_RLayout = Utils.findRequiredViewAsType(source, R.id.i_Coupon_RLayout, "field 'i_Coupon_RLayout'", AutoRelativeLayout.class);
        target.i_Coupon_TTittle = Utils.findRequiredViewAsType(source, R.id.i_Coupon_TTittle, "field 'i_Coupon_TTittle'", TextView.class);
        target.i_Coupon_IGet = Utils.findRequiredViewAsType(source, R.id.i_Coupon_IGet, "field 'i_Coupon_IGet'", ImageView.class);
        target.i_Coupon_ITxt = Utils.findRequiredViewAsType(source, R.id.i_Coupon_ITxt, "field 'i_Coupon_ITxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ACouponAdapter.ViewHolder target = this.target;
        // A repeated unbind is rejected here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.i_Coupon_RLayout = null;
        target.i_Coupon_TTittle = null;
        target.i_Coupon_IGet = null;
        target.i_Coupon_ITxt = null;
    }
}
