/*
 * Looks up the five row views of an address-list item by id in the given root view, including the
 * IUpDate image, and stores them in the holder's fields. Unbind sets all of them back to null. The
 * lookup happens once in the constructor, and unbind may run at most once.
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

public class AAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AAddressListAdapter.ViewHolder target;

    @UiThread
    public AAddressListAdapter$ViewHolder_ViewBinding(AAddressListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.i_a_addresslist_RItem = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist_RItem, "field 'i_a_addresslist_RItem'", AutoRelativeLayout.class);
        target.i_a_addresslist_TName = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist_TName, "field 'i_a_addresslist_TName'", TextView.class);
        target.i_a_addresslist_TAddress = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist_TAddress, "field 'i_a_addresslist_TAddress'", TextView.class);
        target.i_a_addresslist_IUpDate = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist_IUpDate, "field 'i_a_addresslist_IUpDate'", ImageView.class);
        // Each lookup throws if the id is missing from source or belongs to another view class;
        // the quoted field name is used in that error message.
        target.i_a_addresslist_IMoRen = Utils.findRequiredViewAsType(source, R.id.i_a_addresslist_IMoRen, "field 'i_a_addresslist_IMoRen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AAddressListAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.i_a_addresslist_RItem = null;
        target.i_a_addresslist_TName = null;
        target.i_a_addresslist_TAddress = null;
        target.i_a_addresslist_IUpDate = null;
        target.i_a_addresslist_IMoRen = null;
    }
}
