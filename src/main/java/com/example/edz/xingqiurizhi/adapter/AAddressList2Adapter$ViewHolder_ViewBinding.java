/*
 * Looks up the four row views of an address-list item by id in the given root view and stores them
 * in the holder's fields, then sets them back to null on unbind. The constructor binds once per
 * holder, and unbind may run only once after that.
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

public class AAddressList2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private AAddressList2Adapter.ViewHolder target;

    @UiThread
    public AAddressList2Adapter$ViewHolder_ViewBinding(AAddressList2Adapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the stated
        // class; the quoted field name appears in that error.
        target.i_a_addresslist2_RItem = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist2_RItem, "field 'i_a_addresslist2_RItem'", AutoRelativeLayout.class);
        target.i_a_addresslist2_TName = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist2_TName, "field 'i_a_addresslist2_TName'", TextView.class);
        target.i_a_addresslist2_TAddress = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist2_TAddress, "field 'i_a_addresslist2_TAddress'", TextView.class);
        target.i_a_addresslist2_IMoRen = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist2_IMoRen, "field 'i_a_addresslist2_IMoRen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AAddressList2Adapter.ViewHolder target = this.target;
        // A second unbind fails here instead of passing silently, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.i_a_addresslist2_RItem = null;
        target.i_a_addresslist2_TName = null;
        target.i_a_addresslist2_TAddress = null;
        target.i_a_addresslist2_IMoRen = null;
    }
}
