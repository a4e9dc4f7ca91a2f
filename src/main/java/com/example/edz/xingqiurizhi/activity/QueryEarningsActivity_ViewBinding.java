/*
 * Connects the three annotated view fields of QueryEarningsActivity to its layout and clears them
 * again. The constructor finds each id under a root view, which defaults to the window's decor
 * view, checks its type and stores it. unbind nulls the same fields and throws if called twice.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.liaoinstan.springview.widget.SpringView;

public class QueryEarningsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind clears it so a repeat call can be detected.
     */
    private QueryEarningsActivity target;

    @UiThread
    public QueryEarningsActivity_ViewBinding(QueryEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryEarningsActivity_ViewBinding(QueryEarningsActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view has another
        // type.
        target.a_QueryEarnings_IBack = Utils.findRequiredViewAsType(source, R.id.a_QueryEarnings_IBack, "field 'a_QueryEarnings_IBack'", ImageView.class);
        target.a_QueryEarnings_recycler1 = Utils.findRequiredViewAsType(source, R.id.a_QueryEarnings_recycler1, "field 'a_QueryEarnings_recycler1'", RecyclerView.class);
        target.a_QueryEarnings_SpringView = Utils.findRequiredViewAsType(source, R.id.a_QueryEarnings_SpringView, "field 'a_QueryEarnings_SpringView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryEarningsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.a_QueryEarnings_IBack = null;
        target.a_QueryEarnings_recycler1 = null;
        target.a_QueryEarnings_SpringView = null;
    }
}
