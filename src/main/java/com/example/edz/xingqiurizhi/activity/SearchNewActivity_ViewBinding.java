/*
 * Connects the eight view fields of SearchNewActivity to the views with matching ids, and clears
 * them again on unbind. The two-argument constructor does the lookups inside a given source view,
 * and the one-argument form uses the activity window's decor view as that source. unbind nulls the
 * stored target first and then every bound field.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.controlview.SimpleFlowLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchNewActivity_ViewBinding implements Unbinder {
  private SearchNewActivity target;

  @UiThread
  public SearchNewActivity_ViewBinding(SearchNewActivity target) {
    // Searching from the decor view covers the whole content set by setContentView, so binding has
    // to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewActivity_ViewBinding(SearchNewActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name is
    // used in the error raised when a required view is missing or of another type.
    target.a_SearchNew_IBack = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_IBack, "field 'a_SearchNew_IBack'", ImageView.class);
    target.a_SearchNew_ESearch = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_ESearch, "field 'a_SearchNew_ESearch'", EditText.class);
    target.a_SearchNew_TSearch = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_TSearch, "field 'a_SearchNew_TSearch'", TextView.class);
    target.a_SearchNew_RHot = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_RHot, "field 'a_SearchNew_RHot'", AutoRelativeLayout.class);
    target.a_SearchNew_GGridView = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_GGridView, "field 'a_SearchNew_GGridView'", GridView.class);
    target.a_SearchNew_RSearchEnd = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_RSearchEnd, "field 'a_SearchNew_RSearchEnd'", AutoRelativeLayout.class);
    target.a_SearchNew_TSearchEnd = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_TSearchEnd, "field 'a_SearchNew_TSearchEnd'", TextView.class);
    target.a_SearchNew_SSimpleFlowLayout = Utils.findRequiredViewAsType(source, R.id.a_SearchNew_SSimpleFlowLayout, "field 'a_SearchNew_SSimpleFlowLayout'", SimpleFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a_SearchNew_IBack = null;
    target.a_SearchNew_ESearch = null;
    target.a_SearchNew_TSearch = null;
    target.a_SearchNew_RHot = null;
    target.a_SearchNew_GGridView = null;
    target.a_SearchNew_RSearchEnd = null;
    target.a_SearchNew_TSearchEnd = null;
    target.a_SearchNew_SSimpleFlowLayout = null;
  }
}
