/*
 * Binds the search screen's views for ButterKnife. The constructor finds each required view by id
 * under a root and assigns it to the activity's field. unbind clears the link and nulls every
 * field, and works only once per binding.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SerchActivity_ViewBinding implements Unbinder {
  private SerchActivity target;

  /**
   * The root is the decor view, so ids are looked up across the activity's whole window.
   */
  @UiThread
  public SerchActivity_ViewBinding(SerchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is absent, or its view is not of the stated class, ButterKnife throws and names the
   * field. The activity's code can therefore use these fields without null checks after binding.
   */
  @UiThread
  public SerchActivity_ViewBinding(SerchActivity target, View source) {
    this.target = target;

    target.a_Serch_IBack = Utils.findRequiredViewAsType(source, R.id.a_Serch_IBack, "field 'a_Serch_IBack'", ImageView.class);
    target.a_Serch_ESearch = Utils.findRequiredViewAsType(source, R.id.a_Serch_ESearch, "field 'a_Serch_ESearch'", EditText.class);
    target.a_Serch_TSearch = Utils.findRequiredViewAsType(source, R.id.a_Serch_TSearch, "field 'a_Serch_TSearch'", TextView.class);
    target.a_Search_GGridView = Utils.findRequiredViewAsType(source, R.id.a_Search_GGridView, "field 'a_Search_GGridView'", GridView.class);
    target.a_Serch_RTop = Utils.findRequiredViewAsType(source, R.id.a_Serch_RTop, "field 'a_Serch_RTop'", AutoRelativeLayout.class);
    target.a_Serch_RHot = Utils.findRequiredViewAsType(source, R.id.a_Serch_RHot, "field 'a_Serch_RHot'", AutoRelativeLayout.class);
    target.a_Serch_RLinkList = Utils.findRequiredViewAsType(source, R.id.a_Serch_RLinkList, "field 'a_Serch_RLinkList'", AutoRelativeLayout.class);
    target.a_Serch_LLinkList = Utils.findRequiredViewAsType(source, R.id.a_Serch_LLinkList, "field 'a_Serch_LLinkList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references views after it is torn down.
    target.a_Serch_IBack = null;
    target.a_Serch_ESearch = null;
    target.a_Serch_TSearch = null;
    target.a_Search_GGridView = null;
    target.a_Serch_RTop = null;
    target.a_Serch_RHot = null;
    target.a_Serch_RLinkList = null;
    target.a_Serch_LLinkList = null;
  }
}
