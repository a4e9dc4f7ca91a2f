/*
 * Connects CreatOrderActivity's eight view fields to the views with the matching ids and clears
 * them again. The one-argument constructor uses the activity's decor view as the search root.
 * Utils.findRequiredViewAsType looks up each id in that root, checks the view's type, and uses the
 * quoted field description in its error. unbind clears every field and the target reference.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Keeps the bound activity until unbind. A null target marks the bindings as already cleared.
 */
public class CreatOrderActivity_ViewBinding implements Unbinder {
    private CreatOrderActivity target;

    @UiThread
    public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatOrderActivity_ViewBinding(CreatOrderActivity target, View source) {
        // Fields are assigned directly, so the activity's bound fields must stay non-private.
        this.target = target;

        target.a_CreatOrder_IBack = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_IBack, "field 'a_CreatOrder_IBack'", ImageView.class);
        target.a_CreatOrder_TPrice = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_TPrice, "field 'a_CreatOrder_TPrice'", TextView.class);
        target.a_CreatOrder_RAddAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_RAddAddress, "field 'a_CreatOrder_RAddAddress'", AutoRelativeLayout.class);
        target.a_CreatOrder_RAddressList = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_RAddressList, "field 'a_CreatOrder_RAddressList'", AutoRelativeLayout.class);
        target.a_CreatOrder_TAddressName = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_TAddressName, "field 'a_CreatOrder_TAddressName'", TextView.class);
        target.a_CreatOrder_TAddress = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_TAddress, "field 'a_CreatOrder_TAddress'", TextView.class);
        target.a_CreatOrder_IPay = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_IPay, "field 'a_CreatOrder_IPay'", ImageView.class);
        target.a_CreatOrder_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_CreatOrder_RRecyclerView, "field 'a_CreatOrder_RRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatOrderActivity target = this.target;
        // A second unbind call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so any later unbind call hits the
        // check above.
        this.target = null;

        target.a_CreatOrder_IBack = null;
        target.a_CreatOrder_TPrice = null;
        target.a_CreatOrder_RAddAddress = null;
        target.a_CreatOrder_RAddressList = null;
        target.a_CreatOrder_TAddressName = null;
        target.a_CreatOrder_TAddress = null;
        target.a_CreatOrder_IPay = null;
        target.a_CreatOrder_RRecyclerView = null;
    }
}
