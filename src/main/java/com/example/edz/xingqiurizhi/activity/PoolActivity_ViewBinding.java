/*
 * Connects PoolActivity's ten annotated view fields to views in its layout and later disconnects
 * them. The constructor looks up each id under a root view, checks its type and stores it into the
 * activity field. unbind clears the same fields and can run only once.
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
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

public class PoolActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private PoolActivity target;

    @UiThread
    public PoolActivity_ViewBinding(PoolActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must exist in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoolActivity_ViewBinding(PoolActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not found or the view is not of the given
        // class. The quoted field name is used in that error.
        target.a_foot_IBack = Utils.findRequiredViewAsType(source, R.id.a_foot_IBack, "field 'a_foot_IBack'", ImageView.class);
        target.a_foot_RMoney = Utils.findRequiredViewAsType(source, R.id.a_foot_RMoney, "field 'a_foot_RMoney'", AutoRelativeLayout.class);
        target.a_foot_TMoney = Utils.findRequiredViewAsType(source, R.id.a_foot_TMoney, "field 'a_foot_TMoney'", TextView.class);
        target.a_foot_RSales = Utils.findRequiredViewAsType(source, R.id.a_foot_RSales, "field 'a_foot_RSales'", AutoRelativeLayout.class);
        target.a_foot_TSales = Utils.findRequiredViewAsType(source, R.id.a_foot_TSales, "field 'a_foot_TSales'", TextView.class);
        target.a_foot_RCurrency = Utils.findRequiredViewAsType(source, R.id.a_foot_RCurrency, "field 'a_foot_RCurrency'", AutoRelativeLayout.class);
        target.a_foot_TCurrency = Utils.findRequiredViewAsType(source, R.id.a_foot_TCurrency, "field 'a_foot_TCurrency'", TextView.class);
        target.a_foot_TTittle = Utils.findRequiredViewAsType(source, R.id.a_foot_TTittle, "field 'a_foot_TTittle'", TextView.class);
        target.a_foot_SSpringView = Utils.findRequiredViewAsType(source, R.id.a_foot_SSpringView, "field 'a_foot_SSpringView'", SpringView.class);
        target.a_foot_RRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_foot_RRecyclerView, "field 'a_foot_RRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoolActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the activity no longer holds references to them.
        target.a_foot_IBack = null;
        target.a_foot_RMoney = null;
        target.a_foot_TMoney = null;
        target.a_foot_RSales = null;
        target.a_foot_TSales = null;
        target.a_foot_RCurrency = null;
        target.a_foot_TCurrency = null;
        target.a_foot_TTittle = null;
        target.a_foot_SSpringView = null;
        target.a_foot_RRecyclerView = null;
    }
}
