/*
 * Links the four views of an FMemberNewAdapter.ViewHolder, two images and two text labels, to its
 * fields by id when constructed. unbind releases them by nulling every field and the stored
 * target.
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

public class FMemberNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FMemberNewAdapter.ViewHolder target;

  @UiThread
  public FMemberNewAdapter$ViewHolder_ViewBinding(FMemberNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if its id is absent or holds
    // another view type. The row layout must therefore contain all four ids.
    target.i_f_new_member_IImg = Utils.findRequiredViewAsType(source, R.id.i_f_new_member_IImg, "field 'i_f_new_member_IImg'", ImageView.class);
    target.i_f_new_member_TTittle = Utils.findRequiredViewAsType(source, R.id.i_f_new_member_TTittle, "field 'i_f_new_member_TTittle'", TextView.class);
    target.i_f_new_member_TContent = Utils.findRequiredViewAsType(source, R.id.i_f_new_member_TContent, "field 'i_f_new_member_TContent'", TextView.class);
    target.i_f_new_member_ILink = Utils.findRequiredViewAsType(source, R.id.i_f_new_member_ILink, "field 'i_f_new_member_ILink'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMemberNewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.i_f_new_member_IImg = null;
    target.i_f_new_member_TTittle = null;
    target.i_f_new_member_TContent = null;
    target.i_f_new_member_ILink = null;
  }
}
