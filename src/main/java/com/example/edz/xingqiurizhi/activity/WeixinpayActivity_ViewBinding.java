/*
 * Connects the activity's five view fields to their layout ids, and clears them again on unbind.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WeixinpayActivity_ViewBinding implements Unbinder {
    private WeixinpayActivity target;

    @UiThread
    public WeixinpayActivity_ViewBinding(WeixinpayActivity target) {
        // Searches the window's decor view, so this must run after setContentView. Each lookup
        // fails with an exception if the id is missing or the view has a different type.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public WeixinpayActivity_ViewBinding(WeixinpayActivity target, View view) {
        this.target = target;
        target.a_WeiXinPay_IBack = Utils.findRequiredViewAsType(view, R.id.a_WeiXinPay_IBack, "field 'a_WeiXinPay_IBack'", ImageView.class);
        target.scan_iv = Utils.findRequiredViewAsType(view, R.id.qr_code_iv, "field 'scan_iv'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        target.text= Utils.findRequiredViewAsType(view, R.id.toast_tv, "field 'text'", TextView.class);
        target.save_bitmap= Utils.findRequiredViewAsType(view, R.id.save_bitmap, "field 'save_bitmap'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeixinpayActivity target = this.target;
        // A second unbind throws. The target reference is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.a_WeiXinPay_IBack = null;
        target.scan_iv = null;
        target.iv1 = null;
        target.text = null;
        target.save_bitmap = null;

    }
}
